/*
 * Binds the job category layout. Its RelativeLayout root holds two RecyclerViews, a FlexboxLayout,
 * a FrameLayout, a TagContainerLayout, an XUIAlphaTextView and two SuperButtons. inflate builds
 * the tree from R.layout.fragment_job_category and passes its root to bind, which looks up all
 * eight children by id in a fixed order and only then builds the binding. The first missing child
 * stops the chain and throws a NullPointerException with that id's resource name, so callers get
 * either every field set or no binding at all.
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

public final class FragmentJobCategoryBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * arguments follow the same order as the lookups.
   */
  private FragmentJobCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnClearOptions, @NonNull SuperButton btnConfirmOptions,
      @NonNull FlexboxLayout flKindShow, @NonNull FrameLayout linFragment,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvSort,
      @NonNull TagContainerLayout tagcontainerLayout, @NonNull XUIAlphaTextView tvSelectedCountTip) {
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
  public static FragmentJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching waits until after inflation so that
    // bind works on the layout root and not on parent.
    View root = inflater.inflate(R.layout.fragment_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several children are missing. With
      // rv_sort and tv_selected_count_tip both absent, the rv_sort check fires first and the
      // message names rv_sort.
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

      // The root must be this layout's RelativeLayout; a root of another type fails the cast with
      // ClassCastException.
      return new FragmentJobCategoryBinding((RelativeLayout) rootView, btnClearOptions,
          btnConfirmOptions, flKindShow, linFragment, rvDetail, rvSort, tagcontainerLayout,
          tvSelectedCountTip);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable without the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
