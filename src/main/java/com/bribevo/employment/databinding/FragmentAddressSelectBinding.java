/*
 * Holds typed references to the views of the address selection layout under a RelativeLayout root:
 * a submit button, the my-address row with its name and detail texts, a NoScrollListView, a
 * no-address tip and a location row. inflate creates the layout and hands its root to bind. bind
 * resolves each child by id in a fixed order and returns a new holder only when all seven are
 * present; otherwise it throws. Fields are final and set once in the private constructor.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.bribevo.employment.core.NoScrollListView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentAddressSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnSubmit;

  @NonNull
  public final LinearLayout layoutMyAddress;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final LinearLayout ltNoAddressTip;

  @NonNull
  public final SuperTextView stvGoLocation;

  @NonNull
  public final XUIAlphaTextView tvMyAddressDetail;

  @NonNull
  public final XUIAlphaTextView tvMyAddressName;

  private FragmentAddressSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnSubmit, @NonNull LinearLayout layoutMyAddress,
      @NonNull NoScrollListView listview, @NonNull LinearLayout ltNoAddressTip,
      @NonNull SuperTextView stvGoLocation, @NonNull XUIAlphaTextView tvMyAddressDetail,
      @NonNull XUIAlphaTextView tvMyAddressName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutMyAddress = layoutMyAddress;
    this.listview = listview;
    this.ltNoAddressTip = ltNoAddressTip;
    this.stvGoLocation = stvGoLocation;
    this.tvMyAddressDetail = tvMyAddressDetail;
    this.tvMyAddressName = tvMyAddressName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though it still takes the root's layout
    // params from parent when parent is given. Attaching happens once, below, via addView, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSelectBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so on a miss the labeled break leaves the last tried
    // id as the one reported; with btn_submit present but layout_my_address absent, the exception
    // names layout_my_address.
    int id;
    missingId: {
      id = R.id.btn_submit;
      SuperButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_my_address;
      LinearLayout layoutMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAddress == null) {
        break missingId;
      }

      id = R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.lt_no_address_tip;
      LinearLayout ltNoAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (ltNoAddressTip == null) {
        break missingId;
      }

      id = R.id.stv_go_lication;
      SuperTextView stvGoLocation = ViewBindings.findChildViewById(rootView, id);
      if (stvGoLocation == null) {
        break missingId;
      }

      id = R.id.tv_my_address_detail;
      XUIAlphaTextView tvMyAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_address_name;
      XUIAlphaTextView tvMyAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddressName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type raises
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentAddressSelectBinding((RelativeLayout) rootView, btnSubmit,
          layoutMyAddress, listview, ltNoAddressTip, stvGoLocation, tvMyAddressDetail,
          tvMyAddressName);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
