/*
 * Binds the fragment_real_name_auth layout: a RelativeLayout root holding a check box, two
 * LinearLayout groups, three RadiusImageViews, three SuperTextViews, three SuperButtons and three
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves the fifteen views
 * one id at a time in a fixed order and stops at the first one it cannot find. Only when every
 * lookup succeeds does it call the private constructor, so a returned binding never holds a null
 * field. Screens that show or hide the groups, or read the check box, work through these final
 * fields.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.bribevo.employment.widget.SmoothCheckBox;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothCheckBox cbCheckBox;

  @NonNull
  public final LinearLayout ltIdCard;

  @NonNull
  public final LinearLayout ltIdentity;

  @NonNull
  public final SuperTextView menuMsgSystem;

  @NonNull
  public final RadiusImageView radiusImageViewFm;

  @NonNull
  public final RadiusImageView radiusImageViewZm;

  @NonNull
  public final RadiusImageView rivItem;

  @NonNull
  public final SuperTextView stvIdNumber;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperButton toStep1;

  @NonNull
  public final SuperButton toStep2;

  @NonNull
  public final SuperButton toSubmit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRealNameProtocol;

  /**
   * The parameter order here must match the argument order of the single call in bind, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentRealNameAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox cbCheckBox, @NonNull LinearLayout ltIdCard,
      @NonNull LinearLayout ltIdentity, @NonNull SuperTextView menuMsgSystem,
      @NonNull RadiusImageView radiusImageViewFm, @NonNull RadiusImageView radiusImageViewZm,
      @NonNull RadiusImageView rivItem, @NonNull SuperTextView stvIdNumber,
      @NonNull SuperTextView stvName, @NonNull SuperButton toStep1, @NonNull SuperButton toStep2,
      @NonNull SuperButton toSubmit, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvToRealNameProtocol) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
    this.ltIdCard = ltIdCard;
    this.ltIdentity = ltIdentity;
    this.menuMsgSystem = menuMsgSystem;
    this.radiusImageViewFm = radiusImageViewFm;
    this.radiusImageViewZm = radiusImageViewZm;
    this.rivItem = rivItem;
    this.stvIdNumber = stvIdNumber;
    this.stvName = stvName;
    this.toStep1 = toStep1;
    this.toStep2 = toStep2;
    this.toSubmit = toSubmit;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToRealNameProtocol = tvToRealNameProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params while still returning the layout's own RelativeLayout, which bind expects; the
    // optional attach follows right after.
    View root = inflater.inflate(R.layout.fragment_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealNameAuthBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if for example both cb_check_box and tv_title are absent,
      // only cb_check_box is reported.
      id = R.id.cb_check_box;
      SmoothCheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.lt_id_card;
      LinearLayout ltIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ltIdCard == null) {
        break missingId;
      }

      id = R.id.lt_identity;
      LinearLayout ltIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ltIdentity == null) {
        break missingId;
      }

      id = R.id.menu_msg_system;
      SuperTextView menuMsgSystem = ViewBindings.findChildViewById(rootView, id);
      if (menuMsgSystem == null) {
        break missingId;
      }

      id = R.id.radiusImageView_fm;
      // findChildViewById returns whatever view carries the id, cast to the declared type, so a
      // view of another class under this id fails with a ClassCastException instead of the null
      // branch.
      RadiusImageView radiusImageViewFm = ViewBindings.findChildViewById(rootView, id);
      if (radiusImageViewFm == null) {
        break missingId;
      }

      id = R.id.radiusImageView_zm;
      RadiusImageView radiusImageViewZm = ViewBindings.findChildViewById(rootView, id);
      if (radiusImageViewZm == null) {
        break missingId;
      }

      id = R.id.riv_item;
      RadiusImageView rivItem = ViewBindings.findChildViewById(rootView, id);
      if (rivItem == null) {
        break missingId;
      }

      id = R.id.stv_id_number;
      SuperTextView stvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (stvIdNumber == null) {
        break missingId;
      }

      id = R.id.stv_name;
      SuperTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.to_step1;
      SuperButton toStep1 = ViewBindings.findChildViewById(rootView, id);
      if (toStep1 == null) {
        break missingId;
      }

      id = R.id.to_step2;
      SuperButton toStep2 = ViewBindings.findChildViewById(rootView, id);
      if (toStep2 == null) {
        break missingId;
      }

      id = R.id.to_submit;
      SuperButton toSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_real_name_protocol;
      TextView tvToRealNameProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvToRealNameProtocol == null) {
        break missingId;
      }

      // The root cast comes last, after all fifteen children are known to exist; a root of any
      // other type than RelativeLayout raises a ClassCastException at this point.
      return new FragmentRealNameAuthBinding((RelativeLayout) rootView, cbCheckBox, ltIdCard,
          ltIdentity, menuMsgSystem, radiusImageViewFm, radiusImageViewZm, rivItem, stvIdNumber,
          stvName, toStep1, toStep2, toSubmit, tvSubTitle, tvTitle, tvToRealNameProtocol);
    }
    // Reached only through a break, with id left at the failing lookup's value; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
