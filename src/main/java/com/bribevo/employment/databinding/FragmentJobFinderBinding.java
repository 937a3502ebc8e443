/*
 * Binds the job finder layout. Its LinearLayout root holds a Toolbar, a LinearLayout, two
 * SuperButtons, a StatefulLayout, a SmartRefreshLayout and a RecyclerView. inflate builds the tree
 * from R.layout.fragment_job_finder and passes the root to bind, which resolves the seven children
 * by id in order. The first missing child aborts with a NullPointerException carrying its resource
 * name; otherwise the private constructor stores all seven with the root.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentJobFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final LinearLayout ltSearchBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperButton ssBtnJob;

  @NonNull
  public final SuperButton ssBtnRegion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller shown, and it passes the views in the same order it looked
   * them up.
   */
  private FragmentJobFinderBinding(@NonNull LinearLayout rootView,
      @NonNull StatefulLayout llStateful, @NonNull LinearLayout ltSearchBox,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperButton ssBtnJob, @NonNull SuperButton ssBtnRegion, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llStateful = llStateful;
    this.ltSearchBox = ltSearchBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ssBtnJob = ssBtnJob;
    this.ssBtnRegion = ssBtnRegion;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done separately so bind receives the
    // layout root. When attachToParent is true, addView is called on parent.
    View root = inflater.inflate(R.layout.fragment_job_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobFinderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // For example, with toolbar and ssBtn_job both missing, ssBtn_job is checked first. The
      // exception then names ssBtn_job, and toolbar is never looked up.
      id = R.id.ll_stateful;
      // The lookup result is cast to StatefulLayout; a view with this id but another class throws
      // ClassCastException here instead of reaching the missing-id path.
      StatefulLayout llStateful = ViewBindings.findChildViewById(rootView, id);
      if (llStateful == null) {
        break missingId;
      }

      id = R.id.lt_search_box;
      LinearLayout ltSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (ltSearchBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ssBtn_job;
      SuperButton ssBtnJob = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnJob == null) {
        break missingId;
      }

      id = R.id.ssBtn_region;
      SuperButton ssBtnRegion = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnRegion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentJobFinderBinding((LinearLayout) rootView, llStateful, ltSearchBox,
          recyclerView, refreshLayout, ssBtnJob, ssBtnRegion, toolbar);
    }
    // id still holds the first id whose lookup returned null, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
