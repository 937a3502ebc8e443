/*
 * Holds the views of the black list layout inside a FrameLayout root: a title TextView, a
 * StatefulLayout and a SuperTextView menu row. inflate builds the layout and passes its root to
 * bind. bind returns a holder only when all three ids resolve; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentBlackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final SuperTextView menuMsgSystem;

  private FragmentBlackListBinding(@NonNull FrameLayout rootView, @NonNull TextView cardTitleTv,
      @NonNull StatefulLayout llStateful, @NonNull SuperTextView menuMsgSystem) {
    this.rootView = rootView;
    this.cardTitleTv = cardTitleTv;
    this.llStateful = llStateful;
    this.menuMsgSystem = menuMsgSystem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the layout itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order card_title_tv, ll_stateful, menu_msg_system decides which id is reported
    // when several are missing: the first one checked wins.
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

      id = R.id.menu_msg_system;
      SuperTextView menuMsgSystem = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgSystem == null) {
        break missingId;
      }

      return new FragmentBlackListBinding((FrameLayout) rootView, cardTitleTv, llStateful,
          menuMsgSystem);
    }
    // getResourceName expands the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
