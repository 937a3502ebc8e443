/*
 * Binds fragment_privacy_policy, whose root is a RelativeLayout holding four SuperTextView menu
 * entries and a TextView. inflate creates the tree and hands it to bind. bind resolves the five
 * children in field order and builds the binding only if all of them exist; otherwise it throws,
 * naming the first absent id. getRoot returns the RelativeLayout so callers can place it in a
 * fragment or a parent view.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView menuPersonalBill;

  @NonNull
  public final SuperTextView menuPrivacy;

  @NonNull
  public final SuperTextView menuServiceAgreement;

  @NonNull
  public final SuperTextView menuThreeBill;

  @NonNull
  public final TextView tvCopyright;

  private FragmentPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView menuPersonalBill, @NonNull SuperTextView menuPrivacy,
      @NonNull SuperTextView menuServiceAgreement, @NonNull SuperTextView menuThreeBill,
      @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.menuPersonalBill = menuPersonalBill;
    this.menuPrivacy = menuPrivacy;
    this.menuServiceAgreement = menuServiceAgreement;
    this.menuThreeBill = menuThreeBill;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the layout itself; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The block ends either in a return or in a break, so the lines after it run only when a
    // lookup has failed, with id pointing at that view.
    missingId: {
      id = R.id.menu_personal_bill;
      SuperTextView menuPersonalBill = ViewBindings.findChildViewById(rootView, id);
      if (menuPersonalBill == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_service_agreement;
      SuperTextView menuServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceAgreement == null) {
        break missingId;
      }

      id = R.id.menu_three_bill;
      SuperTextView menuThreeBill = ViewBindings.findChildViewById(rootView, id);
      if (menuThreeBill == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of producing the missing-view message.
      return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, menuPersonalBill,
          menuPrivacy, menuServiceAgreement, menuThreeBill, tvCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
