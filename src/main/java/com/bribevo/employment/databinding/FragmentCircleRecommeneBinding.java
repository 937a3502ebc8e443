/*
 * Wraps a layout with a FrameLayout root and no looked-up children, so the holder exposes only its
 * root.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevo.employment.R;

public final class FragmentCircleRecommeneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCircleRecommeneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleRecommeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_circle_recommene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleRecommeneBinding bind(@NonNull View rootView) {
    // With no child ids to check, this explicit null check is the only guard; it throws with the
    // message rootView instead of a missing-id error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCircleRecommeneBinding((FrameLayout) rootView);
  }
}
