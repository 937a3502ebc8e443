/*
 * A ViewBinding holding only a RelativeLayout root, which getRoot returns; no child views are
 * exposed.
 */
package com.bribevo.employment.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrSimpleKindBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
