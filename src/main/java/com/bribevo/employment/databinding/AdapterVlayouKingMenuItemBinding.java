/*
 * A ViewBinding holding only a RelativeLayout root, returned by getRoot; the class declares no
 * fields for child views.
 */
package com.bribevo.employment.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterVlayouKingMenuItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
