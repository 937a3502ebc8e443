/*
 * Binds nine required views of the fragment_settings layout, eight SuperTextViews and one
 * TextView, to fields under a RelativeLayout root. inflate creates the tree and passes its root to
 * bind. bind looks each view up by ID, in the order the fields are declared, and constructs the
 * binding only if all are found. Any absent view makes bind throw with that view's resource name,
 * so code using a binding never sees a null field.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView menuAbout;

  @NonNull
  public final SuperTextView menuCheckUpdate;

  @NonNull
  public final SuperTextView menuCommon;

  @NonNull
  public final SuperTextView menuHelper;

  @NonNull
  public final SuperTextView menuLogout;

  @NonNull
  public final SuperTextView menuManageAccount;

  @NonNull
  public final SuperTextView menuPrivacy;

  @NonNull
  public final SuperTextView menuPush;

  @NonNull
  public final TextView tvCopyright;

  /**
   * Stores the nine references unchanged; they are non-null because bind rejects any missing view
   * first.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView menuAbout, @NonNull SuperTextView menuCheckUpdate,
      @NonNull SuperTextView menuCommon, @NonNull SuperTextView menuHelper,
      @NonNull SuperTextView menuLogout, @NonNull SuperTextView menuManageAccount,
      @NonNull SuperTextView menuPrivacy, @NonNull SuperTextView menuPush,
      @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuCheckUpdate = menuCheckUpdate;
    this.menuCommon = menuCommon;
    this.menuHelper = menuHelper;
    this.menuLogout = menuLogout;
    this.menuManageAccount = menuManageAccount;
    this.menuPrivacy = menuPrivacy;
    this.menuPush = menuPush;
    this.tvCopyright = tvCopyright;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the layout's own root while parent provides its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early when its view is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view. For
    // example, if menu_about and menu_check_update are found but menu_common is not, the exception
    // names menu_common and the six later lookups are skipped.
    missingId: {
      id = R.id.menu_about;
      SuperTextView menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_check_update;
      SuperTextView menuCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckUpdate == null) {
        break missingId;
      }

      id = R.id.menu_common;
      SuperTextView menuCommon = ViewBindings.findChildViewById(rootView, id);
      if (menuCommon == null) {
        break missingId;
      }

      id = R.id.menu_helper;
      SuperTextView menuHelper = ViewBindings.findChildViewById(rootView, id);
      if (menuHelper == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      SuperTextView menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menu_manage_account;
      SuperTextView menuManageAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuManageAccount == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      SuperTextView menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_push;
      SuperTextView menuPush = ViewBindings.findChildViewById(rootView, id);
      if (menuPush == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentSettingsBinding((RelativeLayout) rootView, menuAbout, menuCheckUpdate,
          menuCommon, menuHelper, menuLogout, menuManageAccount, menuPrivacy, menuPush,
          tvCopyright);
    }
    // getResourceName converts the failing ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
