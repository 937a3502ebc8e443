/*
 * Binds the views of the fragment_login layout, rooted at a LinearLayout, to typed fields. inflate
 * builds the layout and forwards its root to bind, and bind also accepts any root the caller
 * inflated. bind finds each required child by id and builds the binding only after all of them are
 * found. It throws for the first absent id, so a returned binding never holds a null field.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Only bind creates instances, since the constructor is private. The getRoot method returns the
 * view that bind was given.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final AppCompatImageView imageMobilePhone;

  @NonNull
  public final AppCompatImageView imageVerifyCode;

  @NonNull
  public final XUIAlphaTextView tvForgetPassword;

  @NonNull
  public final XUIAlphaTextView tvOtherLogin;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUniLogin;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * The constructor assigns fields without validation; bind has already checked each argument
   * against null. Its parameter order must stay in step with the argument list in bind's return
   * statement.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGetVerifyCode,
      @NonNull SuperButton btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull MaterialEditText etPhoneNumber, @NonNull MaterialEditText etVerifyCode,
      @NonNull FrameLayout flVerifyCode, @NonNull AppCompatImageView imageMobilePhone,
      @NonNull AppCompatImageView imageVerifyCode, @NonNull XUIAlphaTextView tvForgetPassword,
      @NonNull XUIAlphaTextView tvOtherLogin, @NonNull XUIAlphaTextView tvPrivacyProtocol,
      @NonNull XUIAlphaTextView tvUniLogin, @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.imageMobilePhone = imageMobilePhone;
    this.imageVerifyCode = imageVerifyCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUniLogin = tvUniLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned just before each lookup, so a null result followed by break leaves id set to
   * the missing view's id. For example, if btn_get_verify_code and btn_login exist but cb_protocol
   * does not, the exception names cb_protocol. Checking stops at the first missing view, so any
   * further gaps stay unreported until that one is resolved.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id is still available once the break has left
    // it.
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      // findChildViewById looks only beneath rootView, so a matching id elsewhere in the window
      // does not satisfy this check.
      RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SuperButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.image_mobile_phone;
      AppCompatImageView imageMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (imageMobilePhone == null) {
        break missingId;
      }

      id = R.id.image_verify_code;
      AppCompatImageView imageVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (imageVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      XUIAlphaTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      XUIAlphaTextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      XUIAlphaTextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_uni_login;
      XUIAlphaTextView tvUniLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUniLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout. A root of any other type
      // throws ClassCastException here, even though every lookup succeeded.
      return new FragmentLoginBinding((LinearLayout) rootView, btnGetVerifyCode, btnLogin, cbProtocol,
          etPhoneNumber, etVerifyCode, flVerifyCode, imageMobilePhone, imageVerifyCode,
          tvForgetPassword, tvOtherLogin, tvPrivacyProtocol, tvUniLogin, tvUserProtocol);
    }
    // Resolves the id to a name such as "com.bribevo.employment:id/btn_login" for the exception
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Because this is thrown instead of returning, callers never see a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * inflate passes false for attachToRoot so that the inflater returns the login layout's own root
   * instead of parent, while parent still determines the layout parameters. When attachToParent is
   * true, the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding at once after inflation surfaces a layout missing a required id at creation rather
    // than at first use.
    return bind(root);
  }
}
