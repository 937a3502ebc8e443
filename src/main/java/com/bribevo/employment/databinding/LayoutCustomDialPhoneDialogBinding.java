/*
 * Binding for a custom phone dialing dialog layout; getRoot returns its stored RelativeLayout root
 * view.
 */
package com.bribevo.employment.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCustomDialPhoneDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
