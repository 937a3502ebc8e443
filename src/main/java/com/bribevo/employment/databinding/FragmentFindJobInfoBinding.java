/*
 * Holds typed references to the three looked-up views of fragment_find_job_info. inflate creates
 * the layout and hands it to bind, and a caller that already has the view can call bind directly.
 * bind only builds the binding when every required view is found, so its non-null fields can be
 * used without checks.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Views of fragment_find_job_info under a LinearLayout root: the work-kind row and the two tab
 * strips (the fragment looks up the pager under them itself).
 */
public final class FragmentFindJobInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvModifyKind;

  @NonNull
  public final SlidingTabLayout tlWorkKind;

  @NonNull
  public final CommonTabLayout tlWorkKind2;

  private FragmentFindJobInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvModifyKind, @NonNull SlidingTabLayout tlWorkKind,
      @NonNull CommonTabLayout tlWorkKind2) {
    this.rootView = rootView;
    this.stvModifyKind = stvModifyKind;
    this.tlWorkKind = tlWorkKind;
    this.tlWorkKind2 = tlWorkKind2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens separately below, and attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_job_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindJobInfoBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a failed lookup leaves the labelled block and the error below
    // names exactly that view; lookups run in field order and only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R.id.stv_modify_kind;
      SuperTextView stvModifyKind = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyKind == null) {
        break missingId;
      }

      id = R.id.tl_work_kind;
      SlidingTabLayout tlWorkKind = ViewBindings.findChildViewById(rootView, id);
      if (tlWorkKind == null) {
        break missingId;
      }

      id = R.id.tl_work_kind2;
      CommonTabLayout tlWorkKind2 = ViewBindings.findChildViewById(rootView, id);
      if (tlWorkKind2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentFindJobInfoBinding((LinearLayout) rootView, stvModifyKind, tlWorkKind,
          tlWorkKind2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
