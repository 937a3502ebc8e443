/*
 * Binds the job category attribute layout. inflate creates the tree from
 * R.layout.fragment_job_category_attr, and bind then pulls out a NoScrollListView and a
 * SuperButton and keeps them with the RelativeLayout root. The lookups run in a fixed order, and
 * the first missing child ends binding with a NullPointerException naming it.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.bribevo.employment.core.NoScrollListView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentJobCategoryAttrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final SuperButton sbSave;

  private FragmentJobCategoryAttrBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView listview, @NonNull SuperButton sbSave) {
    this.rootView = rootView;
    this.listview = listview;
    this.sbSave = sbSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCategoryAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the root is added
    // below with addView on parent.
    View root = inflater.inflate(R.layout.fragment_job_category_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCategoryAttrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.sb_save;
      SuperButton sbSave = ViewBindings.findChildViewById(rootView, id);
      if (sbSave == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentJobCategoryAttrBinding((RelativeLayout) rootView, listview, sbSave);
    }
    // For example, if listview is absent the block is left at the first check, so id still holds
    // R.id.listview and the message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
