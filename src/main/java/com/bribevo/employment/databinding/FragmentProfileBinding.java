/*
 * Binds fragment_profile, whose root is a SmartRefreshLayout rather than a plain container.
 * Beneath it sit a RadiusImageView, a SuperButton and eight SuperTextView rows. inflate creates
 * the tree unattached, optionally adds it to the parent and calls bind. bind searches the ten
 * children in field order and returns a binding with final references to all of them, or throws,
 * naming the first absent id. getRoot returns the refresh layout itself, so that is the view a
 * caller places on screen.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root is the SmartRefreshLayout, so adding this binding's root to a parent adds the refresh
   * container together with everything inside it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperButton ssBtnWorkKind;

  @NonNull
  public final SuperTextView stAccount;

  @NonNull
  public final SuperTextView stModifyBirthday;

  @NonNull
  public final SuperTextView stModifyEthnic;

  @NonNull
  public final SuperTextView stModifyName;

  @NonNull
  public final SuperTextView stModifyPhone;

  @NonNull
  public final SuperTextView stModifySex;

  @NonNull
  public final SuperTextView stRegisterTime;

  @NonNull
  public final SuperTextView stUserMemberNo;

  private FragmentProfileBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RadiusImageView rivHeadPic, @NonNull SuperButton ssBtnWorkKind,
      @NonNull SuperTextView stAccount, @NonNull SuperTextView stModifyBirthday,
      @NonNull SuperTextView stModifyEthnic, @NonNull SuperTextView stModifyName,
      @NonNull SuperTextView stModifyPhone, @NonNull SuperTextView stModifySex,
      @NonNull SuperTextView stRegisterTime, @NonNull SuperTextView stUserMemberNo) {
    this.rootView = rootView;
    this.rivHeadPic = rivHeadPic;
    this.ssBtnWorkKind = ssBtnWorkKind;
    this.stAccount = stAccount;
    this.stModifyBirthday = stModifyBirthday;
    this.stModifyEthnic = stModifyEthnic;
    this.stModifyName = stModifyName;
    this.stModifyPhone = stModifyPhone;
    this.stModifySex = stModifySex;
    this.stRegisterTime = stRegisterTime;
    this.stUserMemberNo = stUserMemberNo;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the SmartRefreshLayout itself, which bind later
    // casts; a parent given here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run riv_head_pic first and st_user_member_no last. A single break from any of the
    // ten checks skips the constructor, so a partly found profile layout never yields a binding.
    missingId: {
      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadPic == null) {
        break missingId;
      }

      id = R.id.ssBtn_work_kind;
      // The mixed case in ssBtn_work_kind is part of the resource name, which is case-sensitive,
      // so the layout's id must match this spelling exactly.
      SuperButton ssBtnWorkKind = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnWorkKind == null) {
        break missingId;
      }

      id = R.id.st_account;
      SuperTextView stAccount = ViewBindings.findChildViewById(rootView, id);
      if (stAccount == null) {
        break missingId;
      }

      id = R.id.st_modify_birthday;
      SuperTextView stModifyBirthday = ViewBindings.findChildViewById(rootView, id);
      if (stModifyBirthday == null) {
        break missingId;
      }

      id = R.id.st_modify_ethnic;
      SuperTextView stModifyEthnic = ViewBindings.findChildViewById(rootView, id);
      if (stModifyEthnic == null) {
        break missingId;
      }

      id = R.id.st_modify_name;
      SuperTextView stModifyName = ViewBindings.findChildViewById(rootView, id);
      if (stModifyName == null) {
        break missingId;
      }

      id = R.id.st_modify_phone;
      SuperTextView stModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (stModifyPhone == null) {
        break missingId;
      }

      id = R.id.st_modify_sex;
      SuperTextView stModifySex = ViewBindings.findChildViewById(rootView, id);
      if (stModifySex == null) {
        break missingId;
      }

      id = R.id.st_register_time;
      SuperTextView stRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (stRegisterTime == null) {
        break missingId;
      }

      id = R.id.st_user_member_no;
      SuperTextView stUserMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (stUserMemberNo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a SmartRefreshLayout, matching the declared type of
      // rootView and of getRoot.
      return new FragmentProfileBinding((SmartRefreshLayout) rootView, rivHeadPic, ssBtnWorkKind,
          stAccount, stModifyBirthday, stModifyEthnic, stModifyName, stModifyPhone, stModifySex,
          stRegisterTime, stUserMemberNo);
    }
    // If, for example, st_modify_sex were absent, id would hold R.id.st_modify_sex, and the
    // message would end with id/st_modify_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
