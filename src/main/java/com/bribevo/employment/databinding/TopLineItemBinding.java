/*
 * Binding for a top line item whose root is an XUIFrameLayout, returned by getRoot, with no child
 * fields.
 */
package com.bribevo.employment.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class TopLineItemBinding implements ViewBinding {
  @NonNull
  private XUIFrameLayout rootView;

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }
}
