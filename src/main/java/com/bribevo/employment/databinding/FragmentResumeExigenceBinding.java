/*
 * Binds the views of the fragment_resume_exigence layout to typed fields so callers need no
 * lookups of their own. inflate builds the view tree and hands its root to bind. bind finds the
 * eight required descendants by ID and calls the private constructor only when all are present, so
 * every field of an instance is non-null. Otherwise the caller gets an exception naming the first
 * view that could not be found.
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
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentResumeExigenceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; code outside the class reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperButton btnExigenceConfirm;

  @NonNull
  public final LinearLayout llSmartRefresh;

  @NonNull
  public final XUIFrameLayout lySection2;

  @NonNull
  public final RelativeLayout rlChooseTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvExigenceIntegral;

  @NonNull
  public final TextView tvExigenceTime;

  @NonNull
  public final TextView tvExigenceTimeEnd;

  /**
   * Stores the views as bind found them and makes no null checks of its own, since bind returns
   * early for any missing view before calling this.
   */
  private FragmentResumeExigenceBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperButton btnExigenceConfirm, @NonNull LinearLayout llSmartRefresh,
      @NonNull XUIFrameLayout lySection2, @NonNull RelativeLayout rlChooseTime,
      @NonNull TextView tvAddTime, @NonNull TextView tvExigenceIntegral,
      @NonNull TextView tvExigenceTime, @NonNull TextView tvExigenceTimeEnd) {
    this.rootView = rootView;
    this.btnExigenceConfirm = btnExigenceConfirm;
    this.llSmartRefresh = llSmartRefresh;
    this.lySection2 = lySection2;
    this.rlChooseTime = rlChooseTime;
    this.tvAddTime = tvAddTime;
    this.tvExigenceIntegral = tvExigenceIntegral;
    this.tvExigenceTime = tvExigenceTime;
    this.tvExigenceTimeEnd = tvExigenceTimeEnd;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use the root as
   * that layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeExigenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout parameters from
    // parent, yet still return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_resume_exigence, parent, false);
    // Attaching is done here by hand; a true flag with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeExigenceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early when its view is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the first view not
    // found. For example, if btn_exigence_confirm is found but ll_smart_refresh is not, the error
    // names ll_smart_refresh.
    missingId: {
      id = R.id.btn_exigence_confirm;
      SuperButton btnExigenceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExigenceConfirm == null) {
        break missingId;
      }

      id = R.id.ll_smart_refresh;
      LinearLayout llSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llSmartRefresh == null) {
        break missingId;
      }

      id = R.id.ly_section2;
      XUIFrameLayout lySection2 = ViewBindings.findChildViewById(rootView, id);
      if (lySection2 == null) {
        break missingId;
      }

      id = R.id.rl_choose_time;
      RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_exigence_integral;
      TextView tvExigenceIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvExigenceIntegral == null) {
        break missingId;
      }

      id = R.id.tv_exigence_time;
      TextView tvExigenceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExigenceTime == null) {
        break missingId;
      }

      id = R.id.tv_exigence_time_end;
      TextView tvExigenceTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvExigenceTimeEnd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout's top view is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentResumeExigenceBinding((RelativeLayout) rootView, btnExigenceConfirm,
          llSmartRefresh, lySection2, rlChooseTime, tvAddTime, tvExigenceIntegral, tvExigenceTime,
          tvExigenceTimeEnd);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
