/*
 * A ViewBinding whose root is itself an ImageView, so there is no container and no child field.
 */
package com.bribevo.employment.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
