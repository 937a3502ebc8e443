/*
 * Maps a layout whose root is a SmartRefreshLayout onto typed fields for one XUIGroupListView and
 * three TextViews. inflate inflates R.layout.fragment_about without attaching, optionally adds the
 * view to the parent, then hands it to bind. bind looks up each child by id in a fixed order and
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final XUIGroupListView aboutList;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvIcpbeian;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XUIGroupListView aboutList, @NonNull TextView tvCopyright,
      @NonNull TextView tvIcpbeian, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutList = aboutList;
    this.tvCopyright = tvCopyright;
    this.tvIcpbeian = tvIcpbeian;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes the returned root the inflated view
    // rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; if tv_copyright is
    // absent, id is still R.id.tv_copyright when control leaves.
    missingId: {
      id = R.id.about_list;
      XUIGroupListView aboutList = ViewBindings.findChildViewById(rootView, id);
      if (aboutList == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_icpbeian;
      TextView tvIcpbeian = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpbeian == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a SmartRefreshLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentAboutBinding((SmartRefreshLayout) rootView, aboutList, tvCopyright,
          tvIcpbeian, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_version gives a message ending in
    // "com.bribevo.employment:id/tv_version".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
