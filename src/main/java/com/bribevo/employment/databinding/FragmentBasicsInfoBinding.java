/*
 * Exposes the views of a basic info form under a RelativeLayout root: a FJEditTextCount, a
 * SwitchButton and four SuperTextView rows. inflate creates the layout and delegates to bind. bind
 * resolves each child in declaration order and builds the holder only if all six exist; otherwise
 * it throws and names the missing id. An instance cannot change once the private constructor has
 * run.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import fj.edittextcount.lib.FJEditTextCount;

public final class FragmentBasicsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FJEditTextCount fjEdit;

  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final SuperTextView stvJobAddress;

  @NonNull
  public final SuperTextView stvJobSalary;

  @NonNull
  public final SuperTextView stvModifyKind;

  @NonNull
  public final SuperTextView stvPhoneNumber;

  private FragmentBasicsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FJEditTextCount fjEdit, @NonNull SwitchButton sbDefault,
      @NonNull SuperTextView stvJobAddress, @NonNull SuperTextView stvJobSalary,
      @NonNull SuperTextView stvModifyKind, @NonNull SuperTextView stvPhoneNumber) {
    this.rootView = rootView;
    this.fjEdit = fjEdit;
    this.sbDefault = sbDefault;
    this.stvJobAddress = stvJobAddress;
    this.stvJobSalary = stvJobSalary;
    this.stvModifyKind = stvModifyKind;
    this.stvPhoneNumber = stvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, still supplies layout params because it is passed to inflate.
    // Attaching is done separately via addView, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_basics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicsInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, and the break hands the first missing id to the code
    // after the block; for example, if fjEdit and sb_default resolve but stv_job_address does not,
    // the message names stv_job_address.
    int id;
    missingId: {
      id = R.id.fjEdit;
      FJEditTextCount fjEdit = ViewBindings.findChildViewById(rootView, id);
      if (fjEdit == null) {
        break missingId;
      }

      id = R.id.sb_default;
      SwitchButton sbDefault = ViewBindings.findChildViewById(rootView, id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.stv_job_address;
      SuperTextView stvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (stvJobAddress == null) {
        break missingId;
      }

      id = R.id.stv_job_salary;
      SuperTextView stvJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (stvJobSalary == null) {
        break missingId;
      }

      id = R.id.stv_modify_kind;
      SuperTextView stvModifyKind = ViewBindings.findChildViewById(rootView, id);
      if (stvModifyKind == null) {
        break missingId;
      }

      id = R.id.stv_phone_number;
      SuperTextView stvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (stvPhoneNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than as a missing-view error.
      return new FragmentBasicsInfoBinding((RelativeLayout) rootView, fjEdit, sbDefault,
          stvJobAddress, stvJobSalary, stvModifyKind, stvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
