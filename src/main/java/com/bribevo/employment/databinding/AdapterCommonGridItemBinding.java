/*
 * A ViewBinding whose root is an XUIAlphaLinearLayout from the XUI library; getRoot returns it and
 * no child fields exist.
 */
package com.bribevo.employment.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterCommonGridItemBinding implements ViewBinding {
  @NonNull
  private XUIAlphaLinearLayout rootView;

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }
}
