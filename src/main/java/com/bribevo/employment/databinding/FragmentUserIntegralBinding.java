/*
 * Turns fragment_user_integral's FrameLayout root into a ViewBinding without any child lookup:
 * inflate creates the layout and bind wraps it.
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

/**
 * Typed handle to the fragment_user_integral views: the root is the web page's container.
 */
public final class FragmentUserIntegralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentUserIntegralBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIntegralBinding bind(@NonNull View rootView) {
    // Guard with the message rootView: a null root would otherwise slip through the casts and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same object serves as root and container, so whatever is placed in container is a direct
    // child of the root; a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;
    return new FragmentUserIntegralBinding((FrameLayout) rootView, container);
  }
}
