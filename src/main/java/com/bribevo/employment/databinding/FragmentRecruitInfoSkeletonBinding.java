/*
 * Implements ViewBinding with only a getRoot method that returns the LinearLayout held in rootView
 * and exposes no child views.
 */
package com.bribevo.employment.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentRecruitInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
