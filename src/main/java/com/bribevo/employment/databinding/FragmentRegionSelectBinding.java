/*
 * Gives typed access to the views of the fragment_region_select layout. inflate creates the view
 * tree and passes it to bind, which resolves all eight required children by id and only then
 * builds the binding through the private constructor; getRoot returns the enclosing
 * RelativeLayout. A view that cannot be found stops bind at once with a NullPointerException
 * carrying that view's resource name, so a caller never holds a partly filled binding.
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

public final class FragmentRegionSelectBinding implements ViewBinding {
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
  public final TagContainerLayout tagcontainerLayout;

  @NonNull
  public final XUIAlphaTextView tvSelectedCountTip;

  private FragmentRegionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnClearOptions, @NonNull SuperButton btnConfirmOptions,
      @NonNull FlexboxLayout flKindShow, @NonNull FrameLayout linFragment,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvSort,
      @NonNull TagContainerLayout tagcontainerLayout,
      @NonNull XUIAlphaTextView tvSelectedCountTip) {
    // Reached only from bind after each lookup returned a view, so every field set here is
    // non-null.
    this.rootView = rootView;
    this.btnClearOptions = btnClearOptions;
    this.btnConfirmOptions = btnConfirmOptions;
    this.flKindShow = flKindShow;
    this.linFragment = linFragment;
    this.rvDetail = rvDetail;
    this.rvSort = rvSort;
    this.tagcontainerLayout = tagcontainerLayout;
    this.tvSelectedCountTip = tvSelectedCountTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout parameters without attaching; the attach, when
    // asked for, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_region_select, parent, false);
    // A true attachToParent needs a real ViewGroup for parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one missing view is
    // ever reported. If btn_clear_options and rv_sort are both absent, the break happens on the
    // first lookup with id equal to R.id.btn_clear_options, and rv_sort is never searched.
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

      id = R.id.tagcontainerLayout;
      TagContainerLayout tagcontainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_count_tip;
      XUIAlphaTextView tvSelectedCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountTip == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws a ClassCastException
      // after all lookups have succeeded.
      return new FragmentRegionSelectBinding((RelativeLayout) rootView, btnClearOptions,
          btnConfirmOptions, flKindShow, linFragment, rvDetail, rvSort, tagcontainerLayout,
          tvSelectedCountTip);
    }
    // Only reached through a break, so id is the lookup that failed and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
