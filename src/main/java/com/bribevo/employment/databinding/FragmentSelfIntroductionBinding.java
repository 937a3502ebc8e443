/*
 * Binds the SuperButton btnSave and the FJEditTextCount fjEdit of the fragment_self_introduction
 * layout under a RelativeLayout root. inflate creates the tree and hands it to bind, which checks
 * both views before constructing, so callers get either both non-null or an exception naming the
 * missing one.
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

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import fj.edittextcount.lib.FJEditTextCount;

public final class FragmentSelfIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnSave;

  @NonNull
  public final FJEditTextCount fjEdit;

  private FragmentSelfIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnSave, @NonNull FJEditTextCount fjEdit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.fjEdit = fjEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, with layout parameters taken from parent; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_self_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early when its view is missing.
    int id;
    // id keeps the ID last tried: if btn_save is absent, fj is never looked up and the message
    // names btn_save.
    missingId: {
      id = R.id.btn_save;
      SuperButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fjEdit;
      FJEditTextCount fjEdit = ViewBindings.findChildViewById(rootView, id);
      if (fjEdit == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new FragmentSelfIntroductionBinding((RelativeLayout) rootView, btnSave, fjEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
