/*
 * A ViewBinding whose root is an XUIFrameLayout from the XUI library; getRoot returns it and no
 * child fields exist.
 */
package com.bribevo.employment.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterNewsXuilayoutListItemBinding implements ViewBinding {
  @NonNull
  private XUIFrameLayout rootView;

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }
}
