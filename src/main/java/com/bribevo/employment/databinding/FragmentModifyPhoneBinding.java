/*
 * Binds the fragment_modify_phone layout: a FrameLayout root containing a RoundButton, two
 * MaterialEditText fields and an inner FrameLayout. inflate creates the tree without attaching it,
 * adds it to the parent if asked, then delegates to bind. bind resolves the four children in field
 * order and builds the binding only when every one of them is found.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public final class FragmentModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final FrameLayout flVerifyCode;

  private FragmentModifyPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etVerifyCode, @NonNull FrameLayout flVerifyCode) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root pointing at the inflated layout rather
    // than at the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPhoneBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed. For
    // example, if btn_get_verify_code is found but et_phone_number is not, the exception names
    // et_phone_number, and the last two ids are never searched.
    missingId: {
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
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

      // The cast assumes the layout's root is a FrameLayout; a root of another type passed to bind
      // throws ClassCastException here, and only after all four lookups have succeeded.
      return new FragmentModifyPhoneBinding((FrameLayout) rootView, btnGetVerifyCode, etPhoneNumber,
          etVerifyCode, flVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
