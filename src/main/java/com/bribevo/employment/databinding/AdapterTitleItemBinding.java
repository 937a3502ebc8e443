/*
 * A ViewBinding holding just a FrameLayout root; getRoot returns it, and no child views are
 * exposed.
 */
package com.bribevo.employment.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
