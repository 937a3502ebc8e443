/*
 * Gives typed access to the two menu rows of the account management layout, which sit under a
 * FrameLayout root. inflate builds the layout and passes its root to bind, which looks up each row
 * by id and either creates the holder or throws. The constructor is private, so every instance
 * comes from bind and all fields are non-null.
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

public final class FragmentAccountManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView menuChangePhone;

  @NonNull
  public final SuperTextView menuCloseAccount;

  private FragmentAccountManageBinding(@NonNull FrameLayout rootView,
      @NonNull SuperTextView menuChangePhone, @NonNull SuperTextView menuCloseAccount) {
    this.rootView = rootView;
    this.menuChangePhone = menuChangePhone;
    this.menuCloseAccount = menuCloseAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is attached only by the addView below, and
    // inflate returns the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block lets the code after it
    // name the first view that was not found.
    missingId: {
      id = R.id.menu_change_phone;
      SuperTextView menuChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (menuChangePhone == null) {
        break missingId;
      }

      id = R.id.menu_close_account;
      SuperTextView menuCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (menuCloseAccount == null) {
        break missingId;
      }

      return new FragmentAccountManageBinding((FrameLayout) rootView, menuChangePhone,
          menuCloseAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
