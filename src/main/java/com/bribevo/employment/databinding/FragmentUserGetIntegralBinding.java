/*
 * Exposes the three buttons of fragment_user_get_integral as non-null final fields. inflate
 * inflates without attaching, optionally adds the root to parent, and passes it to bind. bind
 * finds btn_to_chunzhi, btn_to_invite and btn_to_vip in that order and throws naming the first one
 * missing.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;

/**
 * Binding for R.layout.fragment_user_get_integral: the ways to get points.
 */
public final class FragmentUserGetIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToChunzhi;

  @NonNull
  public final Button btnToInvite;

  @NonNull
  public final Button btnToVip;

  private FragmentUserGetIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToChunzhi, @NonNull Button btnToInvite, @NonNull Button btnToVip) {
    this.rootView = rootView;
    this.btnToChunzhi = btnToChunzhi;
    this.btnToInvite = btnToInvite;
    this.btnToVip = btnToVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGetIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_get_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGetIntegralBinding bind(@NonNull View rootView) {
    // Holding the current id outside the labelled block lets the code after it report which lookup
    // broke out; a layout without btn_to_vip gets past the first two lookups and fails with that
    // name.
    int id;
    missingId: {
      id = R.id.btn_to_chunzhi;
      Button btnToChunzhi = ViewBindings.findChildViewById(rootView, id);
      if (btnToChunzhi == null) {
        break missingId;
      }

      id = R.id.btn_to_invite;
      Button btnToInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnToInvite == null) {
        break missingId;
      }

      id = R.id.btn_to_vip;
      Button btnToVip = ViewBindings.findChildViewById(rootView, id);
      if (btnToVip == null) {
        break missingId;
      }

      // The cast has no check, so a root that is not a LinearLayout throws ClassCastException.
      return new FragmentUserGetIntegralBinding((LinearLayout) rootView, btnToChunzhi, btnToInvite,
          btnToVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
