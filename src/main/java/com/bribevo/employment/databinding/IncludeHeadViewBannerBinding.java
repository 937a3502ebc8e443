/*
 * View binding for a banner header; getRoot returns the stored SimpleImageBanner root, and the
 * binding exposes no child views.
 */
package com.bribevo.employment.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class IncludeHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private SimpleImageBanner rootView;

  @Override
  @NonNull
  public SimpleImageBanner getRoot() {
    return rootView;
  }
}
