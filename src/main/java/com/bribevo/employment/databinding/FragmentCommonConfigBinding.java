/*
 * Binds fragment_common_config, whose only required child is the black-list row; bind returns an
 * instance when that row exists and throws otherwise.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Views of fragment_common_config: the black-list row under a FrameLayout root.
 */
public final class FragmentCommonConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView menuBlackList;

  private FragmentCommonConfigBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView menuBlackList) {
    this.rootView = rootView;
    this.menuBlackList = menuBlackList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the layout root itself, and it is
    // added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_common_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block has one exit, which leads to the same error path
      // as the longer bindings.
      id = R.id.menu_black_list;
      SuperTextView menuBlackList = ViewBindings.findChildViewById(rootView, id);
      if (menuBlackList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentCommonConfigBinding((FrameLayout) rootView, menuBlackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
