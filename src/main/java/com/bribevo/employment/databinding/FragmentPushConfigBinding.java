/*
 * Holds typed references to the five SuperTextView rows of the fragment_push_config layout, along
 * with its FrameLayout root. inflate builds the view tree and hands its root to bind; bind can
 * also be called directly on a view already inflated from that layout. bind looks up every row by
 * id and builds the object only when all five exist. Otherwise it throws, naming the first id it
 * could not find. All references are final, so a binding stays tied to the one view tree it was
 * created from.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentPushConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView menuMsgChat;

  @NonNull
  public final SuperTextView menuMsgDisable;

  @NonNull
  public final SuperTextView menuMsgJobRecommend;

  @NonNull
  public final SuperTextView menuMsgNewjob;

  @NonNull
  public final SuperTextView menuMsgSystem;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentPushConfigBinding(@NonNull FrameLayout rootView, @NonNull SuperTextView menuMsgChat,
      @NonNull SuperTextView menuMsgDisable, @NonNull SuperTextView menuMsgJobRecommend,
      @NonNull SuperTextView menuMsgNewjob, @NonNull SuperTextView menuMsgSystem) {
    this.rootView = rootView;
    this.menuMsgChat = menuMsgChat;
    this.menuMsgDisable = menuMsgDisable;
    this.menuMsgJobRecommend = menuMsgJobRecommend;
    this.menuMsgNewjob = menuMsgNewjob;
    this.menuMsgSystem = menuMsgSystem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the new root the parent's layout
    // params but still returns the layout's own root instead of parent, and bind needs that root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_push_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushConfigBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.menu_msg_chat;
      SuperTextView menuMsgChat = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgChat == null) {
        break missingId;
      }

      id = R.id.menu_msg_disable;
      SuperTextView menuMsgDisable = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgDisable == null) {
        break missingId;
      }

      id = R.id.menu_msg_job_recommend;
      SuperTextView menuMsgJobRecommend = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgJobRecommend == null) {
        break missingId;
      }

      id = R.id.menu_msg_newjob;
      SuperTextView menuMsgNewjob = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgNewjob == null) {
        break missingId;
      }

      id = R.id.menu_msg_system;
      SuperTextView menuMsgSystem = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgSystem == null) {
        break missingId;
      }

      // The cast happens only after all five lookups succeed, so a root that is not a FrameLayout
      // fails here with a ClassCastException, not with the missing-view error.
      return new FragmentPushConfigBinding((FrameLayout) rootView, menuMsgChat, menuMsgDisable,
          menuMsgJobRecommend, menuMsgNewjob, menuMsgSystem);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view, written as the resource's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
