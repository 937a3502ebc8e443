/*
 * A ViewBinding holding only a LinearLayout root, returned by getRoot; the class declares no
 * fields for child views.
 */
package com.bribevo.employment.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterVlayouFilterRecruitItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
