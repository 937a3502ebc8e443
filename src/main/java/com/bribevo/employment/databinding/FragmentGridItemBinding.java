/*
 * Gives fragment_grid_item a ViewBinding whose only reference is its root: inflate creates the
 * layout and bind wraps it without any child lookup.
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
 * fragment_grid_item: a FrameLayout root with no looked-up children.
 */
public final class FragmentGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGridItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridItemBinding bind(@NonNull View rootView) {
    // No null check or lookup happens here, so any View passes as long as it is a FrameLayout;
    // another root type throws ClassCastException.
    return new FragmentGridItemBinding((FrameLayout) rootView);
  }
}
