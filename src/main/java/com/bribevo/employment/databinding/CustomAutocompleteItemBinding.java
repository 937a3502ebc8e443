/*
 * A ViewBinding whose root is itself a TextView, so getRoot returns the text view directly.
 */
package com.bribevo.employment.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
