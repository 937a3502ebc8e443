/*
 * Binds the twelve required views of the fragment_resume_refresh layout to fields under a
 * RelativeLayout root: four layout containers, four LabelTextViews, a SuperButton, an ImageView
 * and two TextViews. inflate builds the tree and passes its root to bind. bind looks up each view
 * by ID, in the same order the fields are declared, and calls the private constructor only when
 * none is missing. As a result every field of an instance is non-null, and a layout lacking any of
 * these views fails in bind with the first missing ID rather than later at a field access.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.textview.label.LabelTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentResumeRefreshBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSmartRefresh;

  @NonNull
  public final RelativeLayout lySection1;

  @NonNull
  public final XUIFrameLayout lySection2;

  @NonNull
  public final XUIFrameLayout lySection3;

  @NonNull
  public final ImageView progressViewCircleSmall;

  @NonNull
  public final SuperButton ssBtnRefresh;

  @NonNull
  public final TextView tvJiFengNum;

  /**
   * The four LabelTextView fields follow the text order of their names, so tvLabel15 comes before
   * tvLabel3 and tvLabel30 before tvLabel7; bind looks them up in the same order, which decides
   * which one is reported first when several are missing.
   */
  @NonNull
  public final LabelTextView tvLabel15;

  @NonNull
  public final LabelTextView tvLabel3;

  @NonNull
  public final LabelTextView tvLabel30;

  @NonNull
  public final LabelTextView tvLabel7;

  @NonNull
  public final TextView tvRefreshNum;

  /**
   * All twelve references are stored as passed; null checks happen in bind before this is reached.
   */
  private FragmentResumeRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSmartRefresh, @NonNull RelativeLayout lySection1,
      @NonNull XUIFrameLayout lySection2, @NonNull XUIFrameLayout lySection3,
      @NonNull ImageView progressViewCircleSmall, @NonNull SuperButton ssBtnRefresh,
      @NonNull TextView tvJiFengNum, @NonNull LabelTextView tvLabel15,
      @NonNull LabelTextView tvLabel3, @NonNull LabelTextView tvLabel30,
      @NonNull LabelTextView tvLabel7, @NonNull TextView tvRefreshNum) {
    this.rootView = rootView;
    this.llSmartRefresh = llSmartRefresh;
    this.lySection1 = lySection1;
    this.lySection2 = lySection2;
    this.lySection3 = lySection3;
    this.progressViewCircleSmall = progressViewCircleSmall;
    this.ssBtnRefresh = ssBtnRefresh;
    this.tvJiFengNum = tvJiFengNum;
    this.tvLabel15 = tvLabel15;
    this.tvLabel3 = tvLabel3;
    this.tvLabel30 = tvLabel30;
    this.tvLabel7 = tvLabel7;
    this.tvRefreshNum = tvRefreshNum;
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
  public static FragmentResumeRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout parameters,
    // and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_resume_refresh, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeRefreshBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early when its view is missing.
    int id;
    // id is overwritten before each of the twelve lookups, so after a break it names the first
    // absent view. For example, with ll_smart_refresh, ly_section1 and ly_section2 found but
    // ly_section3 missing, the error reports ly_section3 and the later lookups never run.
    missingId: {
      id = R.id.ll_smart_refresh;
      LinearLayout llSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llSmartRefresh == null) {
        break missingId;
      }

      id = R.id.ly_section1;
      RelativeLayout lySection1 = ViewBindings.findChildViewById(rootView, id);
      if (lySection1 == null) {
        break missingId;
      }

      id = R.id.ly_section2;
      XUIFrameLayout lySection2 = ViewBindings.findChildViewById(rootView, id);
      if (lySection2 == null) {
        break missingId;
      }

      id = R.id.ly_section3;
      XUIFrameLayout lySection3 = ViewBindings.findChildViewById(rootView, id);
      if (lySection3 == null) {
        break missingId;
      }

      id = R.id.progressView_circle_small;
      ImageView progressViewCircleSmall = ViewBindings.findChildViewById(rootView, id);
      if (progressViewCircleSmall == null) {
        break missingId;
      }

      id = R.id.ssBtn_refresh;
      SuperButton ssBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnRefresh == null) {
        break missingId;
      }

      id = R.id.tv_ji_feng_num;
      TextView tvJiFengNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJiFengNum == null) {
        break missingId;
      }

      // The label views are looked up as 15, 3, 30, 7, matching the field order, not numeric
      // order.
      id = R.id.tv_label15;
      LabelTextView tvLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel15 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      LabelTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label30;
      LabelTextView tvLabel30 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel30 == null) {
        break missingId;
      }

      id = R.id.tv_label7;
      LabelTextView tvLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel7 == null) {
        break missingId;
      }

      id = R.id.tv_refresh_num;
      TextView tvRefreshNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentResumeRefreshBinding((RelativeLayout) rootView, llSmartRefresh,
          lySection1, lySection2, lySection3, progressViewCircleSmall, ssBtnRefresh, tvJiFengNum,
          tvLabel15, tvLabel3, tvLabel30, tvLabel7, tvRefreshNum);
    }
    // getResourceName gives the package:type/name form of the ID that failed, for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
