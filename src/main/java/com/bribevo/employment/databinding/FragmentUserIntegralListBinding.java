/*
 * Wraps fragment_user_integral_list's root in a ViewBinding with no other fields. inflate creates
 * the view without attaching it, optionally adds it to parent, then bind wraps it.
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
 * Binding for R.layout.fragment_user_integral_list, an empty page under its title bar.
 */
public final class FragmentUserIntegralListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentUserIntegralListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_integral_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIntegralListBinding bind(@NonNull View rootView) {
    // Null is rejected by name because the cast below would accept it and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentUserIntegralListBinding((FrameLayout) rootView);
  }
}
