/*
 * Binds the fragment_recruit layout: a LinearLayout root holding a Toolbar, two SuperButtons, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and forwards its root to bind.
 * bind checks each of the five ids in turn and returns a binding only when all of them resolve. A
 * missing view ends the call with a NullPointerException that names its id. After that, callers
 * reach the list, the refresh container and the buttons through the final fields.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so every instance comes from bind with all five views present.
   */
  private FragmentRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SuperButton ssBtnJob, @NonNull SuperButton ssBtnRegion, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the layout root rather than parent,
    // and the parent's layout params still apply.
    View root = inflater.inflate(R.layout.fragment_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // With nothing missing, the block runs to its return. Each failed lookup breaks out with id
      // set to that view's resource id.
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

      // The LinearLayout cast runs only after the five lookups; a root of another type throws
      // ClassCastException, not the missing-view error.
      return new FragmentRecruitBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          ssBtnJob, ssBtnRegion, toolbar);
    }
    // Only the first missing id is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
