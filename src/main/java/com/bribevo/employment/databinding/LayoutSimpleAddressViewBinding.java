/*
 * Binding for a simple address view layout; getRoot returns the stored FrameLayout root, with no
 * child views.
 */
package com.bribevo.employment.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSimpleAddressViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
