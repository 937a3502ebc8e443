/*
 * Binds the fragment_close_account layout: inflate creates the views, and bind looks up the
 * button, consent box and container by id, returning an instance only when all three are present.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.bribevo.employment.widget.SmoothCheckBox;

/**
 * Views of fragment_close_account: the web page container, the consent box and the close button
 * under a LinearLayout root.
 */
public final class FragmentCloseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseAccount;

  @NonNull
  public final SmoothCheckBox cbCheckBox;

  @NonNull
  public final FrameLayout container;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private FragmentCloseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseAccount, @NonNull SmoothCheckBox cbCheckBox,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.cbCheckBox = cbCheckBox;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so root is always the layout's own
    // root that bind casts; parent still supplies the layout params, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so after a break, id names the first missing
    // view; a missing cb_check_box, for example, is the name reported in the exception.
    missingId: {
      id = R.id.btn_close_account;
      Button btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.cb_check_box;
      SmoothCheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentCloseAccountBinding((LinearLayout) rootView, btnCloseAccount, cbCheckBox,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
