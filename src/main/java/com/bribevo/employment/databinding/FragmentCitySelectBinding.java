/*
 * Holds the city selection layout's views under a RelativeLayout root: clear and confirm
 * SuperButtons, a FlexboxLayout, a FrameLayout container, two RecyclerViews, a TagContainerLayout
 * and a count text. inflate builds the layout and hands its root to bind. bind resolves all eight
 * children in a fixed order and returns a holder only if each one is present; otherwise it throws
 * a NullPointerException carrying the missing id's resource name. Each field is final and set once
 * by the private constructor, so an instance never changes which views it points at.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentCitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnClearOptions;

  @NonNull
  public final SuperButton btnConfirmOptions;

  @NonNull
  public final FlexboxLayout flKindShow;

  @NonNull
  public final FrameLayout linFragment;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final XUIAlphaTextView tvSelectedCountTip;

  /**
   * Takes nine views, the root first, in the same order bind passes them.
   */
  private FragmentCitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnClearOptions, @NonNull SuperButton btnConfirmOptions,
      @NonNull FlexboxLayout flKindShow, @NonNull FrameLayout linFragment,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvSort,
      @NonNull TagContainerLayout tagContainerLayout, @NonNull XUIAlphaTextView tvSelectedCountTip) {
    this.rootView = rootView;
    this.btnClearOptions = btnClearOptions;
    this.btnConfirmOptions = btnConfirmOptions;
    this.flKindShow = flKindShow;
    this.linFragment = linFragment;
    this.rvDetail = rvDetail;
    this.rvSort = rvSort;
    this.tagContainerLayout = tagContainerLayout;
    this.tvSelectedCountTip = tvSelectedCountTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is a separate addView, so the
    // returned root is always this layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySelectBinding bind(@NonNull View rootView) {
    // id holds whichever id was looked up last; if btn_clear_options, btn_confirm_options and
    // fl_kind_show resolve but lin_fragment does not, the break leaves id as lin_fragment and the
    // message names it.
    int id;
    missingId: {
      id = R.id.btn_clear_options;
      SuperButton btnClearOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnClearOptions == null) {
        break missingId;
      }

      id = R.id.btn_confirm_options;
      SuperButton btnConfirmOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOptions == null) {
        break missingId;
      }

      id = R.id.fl_kind_show;
      FlexboxLayout flKindShow = ViewBindings.findChildViewById(rootView, id);
      if (flKindShow == null) {
        break missingId;
      }

      id = R.id.lin_fragment;
      FrameLayout linFragment = ViewBindings.findChildViewById(rootView, id);
      if (linFragment == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      // The resource id is tagcontainerLayout, spelled differently from the field, and the lookup
      // goes by the id.
      id = R.id.tagcontainerLayout;
      TagContainerLayout tagContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_count_tip;
      XUIAlphaTextView tvSelectedCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountTip == null) {
        break missingId;
      }

      return new FragmentCitySelectBinding((RelativeLayout) rootView, btnClearOptions,
          btnConfirmOptions, flKindShow, linFragment, rvDetail, rvSort, tagContainerLayout,
          tvSelectedCountTip);
    }
    // This runs only after a break, so id is the first missing view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
