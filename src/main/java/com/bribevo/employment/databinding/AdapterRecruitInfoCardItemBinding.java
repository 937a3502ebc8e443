/*
 * A ViewBinding whose root is typed as plain View, so getRoot gives callers no layout-specific
 * type.
 */
package com.bribevo.employment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AdapterRecruitInfoCardItemBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
