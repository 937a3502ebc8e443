/*
 * Gives typed field access to the views of R.layout.fragment_login_uni, whose root is a
 * ConstraintLayout. inflate creates the layout and forwards its root to bind, while bind can also
 * be called directly on an existing root. bind checks the eight required children in a fixed order
 * and throws on the first absent one, naming it by resource name. Only a fully resolved set
 * reaches the private constructor, and getRoot later returns the stored root.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentLoginUniBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final SuperButton buttonLogin;

  @NonNull
  public final ImageButton toMobileLoginButton;

  @NonNull
  public final LinearLayout bottomTitleLayout;

  @NonNull
  public final LinearLayout topTitleLayout;

  @NonNull
  public final TextView linkToMobileLogin;

  @NonNull
  public final TextView topSubtitle;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentLoginUniBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull SuperButton buttonLogin,
      @NonNull ImageButton toMobileLoginButton, @NonNull LinearLayout bottomTitleLayout,
      @NonNull LinearLayout topTitleLayout, @NonNull TextView linkToMobileLogin,
      @NonNull TextView topSubtitle, @NonNull TextView phoneNumberText) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.buttonLogin = buttonLogin;
    this.toMobileLoginButton = toMobileLoginButton;
    this.bottomTitleLayout = bottomTitleLayout;
    this.topTitleLayout = topTitleLayout;
    this.linkToMobileLogin = linkToMobileLogin;
    this.topSubtitle = topSubtitle;
    this.phoneNumberText = phoneNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentLoginUniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts to
    // ConstraintLayout; attaching to parent happens separately below.
    View root = inflater.inflate(R.layout.fragment_login_uni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all eight ids, otherwise the final cast or the
   * missing-view throw fails.
   */
  @NonNull
  public static FragmentLoginUniBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, skipping the return, so id still holds the failing
    // view's id; for example, a missing button_login leaves id as R.id.button_login, and the views
    // after it are not searched.
    missingId: {
      id = R.id.agreement_chk;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.button_login;
      SuperButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_toMobileLogin;
      ImageButton toMobileLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (toMobileLoginButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom_title;
      LinearLayout bottomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      LinearLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.link_toMobileLogin;
      TextView linkToMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkToMobileLogin == null) {
        break missingId;
      }

      id = R.id.top_tow_title;
      TextView topSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (topSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_phoneNumber;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      return new FragmentLoginUniBinding((ConstraintLayout) rootView, agreementCheckBox,
          buttonLogin, toMobileLoginButton, bottomTitleLayout, topTitleLayout, linkToMobileLogin,
          topSubtitle, phoneNumberText);
    }
    // Resolves the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
