/*
 * Gives typed access to a title TextView and a StatefulLayout inside a FrameLayout root; these are
 * the same two ids the black list holder uses, without its menu row. inflate creates the layout,
 * and bind checks both views, throwing with the missing id's name if either is absent.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public final class FragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final StatefulLayout llStateful;

  private FragmentBlankBinding(@NonNull FrameLayout rootView, @NonNull TextView cardTitleTv,
      @NonNull StatefulLayout llStateful) {
    this.rootView = rootView;
    this.cardTitleTv = cardTitleTv;
    this.llStateful = llStateful;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView attaches the view once when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    int id;
    // card_title_tv is checked before ll_stateful, so if both are missing the message names
    // card_title_tv.
    missingId: {
      id = R.id.card_title_tv;
      TextView cardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      StatefulLayout llStateful = ViewBindings.findChildViewById(rootView, id);
      if (llStateful == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentBlankBinding((FrameLayout) rootView, cardTitleTv, llStateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
