/*
 * Binds fragment_personal_recommend, a FrameLayout root holding four SuperTextView menu rows.
 * inflate inflates the layout unattached, adds it to the parent when requested, and passes it to
 * bind. bind checks the four rows in a fixed order and returns a binding that owns final
 * references to all of them, or throws, naming the first row it could not find.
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

public final class FragmentPersonalRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView menuMsgChat;

  @NonNull
  public final SuperTextView menuMsgJobRecommend;

  @NonNull
  public final SuperTextView menuMsgNewjob;

  @NonNull
  public final SuperTextView menuMsgSystem;

  private FragmentPersonalRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView menuMsgChat, @NonNull SuperTextView menuMsgJobRecommend,
      @NonNull SuperTextView menuMsgNewjob, @NonNull SuperTextView menuMsgSystem) {
    this.rootView = rootView;
    this.menuMsgChat = menuMsgChat;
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
  public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_personal_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalRecommendBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // id is overwritten before each search and left untouched on break. If menu_msg_chat and
    // menu_msg_job_recommend resolve but menu_msg_newjob does not, the message names
    // menu_msg_newjob, and menu_msg_system is never looked up.
    missingId: {
      id = R.id.menu_msg_chat;
      SuperTextView menuMsgChat = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgChat == null) {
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

      // Reaching this line means all four lookups returned non-null views; the cast still requires
      // the root itself to be a FrameLayout.
      return new FragmentPersonalRecommendBinding((FrameLayout) rootView, menuMsgChat,
          menuMsgJobRecommend, menuMsgNewjob, menuMsgSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
