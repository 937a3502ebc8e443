/*
 * Binds the fragment_recruit_info layout, whose RelativeLayout root contains a toolbar, a refresh
 * container, a skeleton layout, a tag container and a set of text, image and button views. inflate
 * creates the tree and hands its root to bind. bind resolves twenty-five children by id in a fixed
 * order and builds the binding only if all of them exist. One further field, container, is not
 * looked up at all: it is the root itself. Every reference is final and non-null once the binding
 * exists.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentRecruitInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnLinkBoss2;

  @NonNull
  public final ImageButton btnTopShare;

  /**
   * Not a child view: bind fills this with the root, so container and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TagContainerLayout flowlayoutTgs;

  @NonNull
  public final IconImageView imgUserAvatar;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final SuperButton linkWorker;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RoundButton rbJobState;

  @NonNull
  public final LinearLayout rootInfoView;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SuperButton ssBtnCollect;

  @NonNull
  public final SuperButton ssBtnKefu;

  @NonNull
  public final IconImageView ssBtnToBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaTextView tvJobLinkPhone;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final XUIAlphaTextView tvNikeName;

  @NonNull
  public final XUIAlphaTextView tvSex;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XUIAlphaTextView tvUserAge;

  @NonNull
  public final TextView tvUserIpRegion;

  @NonNull
  public final XUIAlphaTextView tvUserNation;

  @NonNull
  public final XUIAlphaTextView tvWorkYears;

  /**
   * Twenty-seven parameters, the root first, in the same order as the arguments in bind. Many
   * neighbours share a type, such as the XUIAlphaTextView runs, so a reordering here would compile
   * and silently swap fields.
   */
  private FragmentRecruitInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnLinkBoss2, @NonNull ImageButton btnTopShare,
      @NonNull RelativeLayout container, @NonNull TagContainerLayout flowlayoutTgs,
      @NonNull IconImageView imgUserAvatar, @NonNull AppCompatImageView ivLocation,
      @NonNull SuperButton linkWorker, @NonNull LinearLayout llShare,
      @NonNull RoundButton rbJobState, @NonNull LinearLayout rootInfoView,
      @NonNull SkeletonLayout skeletonLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SuperButton ssBtnCollect, @NonNull SuperButton ssBtnKefu,
      @NonNull IconImageView ssBtnToBack, @NonNull Toolbar toolbar,
      @NonNull XUIAlphaTextView tvJobLinkPhone, @NonNull TextView tvLocation,
      @NonNull XUIAlphaTextView tvNikeName, @NonNull XUIAlphaTextView tvSex,
      @NonNull TextView tvSummary, @NonNull TextView tvTitle, @NonNull XUIAlphaTextView tvUserAge,
      @NonNull TextView tvUserIpRegion, @NonNull XUIAlphaTextView tvUserNation,
      @NonNull XUIAlphaTextView tvWorkYears) {
    this.rootView = rootView;
    this.btnLinkBoss2 = btnLinkBoss2;
    this.btnTopShare = btnTopShare;
    this.container = container;
    this.flowlayoutTgs = flowlayoutTgs;
    this.imgUserAvatar = imgUserAvatar;
    this.ivLocation = ivLocation;
    this.linkWorker = linkWorker;
    this.llShare = llShare;
    this.rbJobState = rbJobState;
    this.rootInfoView = rootInfoView;
    this.skeletonLayout = skeletonLayout;
    this.smartRefresh = smartRefresh;
    this.ssBtnCollect = ssBtnCollect;
    this.ssBtnKefu = ssBtnKefu;
    this.ssBtnToBack = ssBtnToBack;
    this.toolbar = toolbar;
    this.tvJobLinkPhone = tvJobLinkPhone;
    this.tvLocation = tvLocation;
    this.tvNikeName = tvNikeName;
    this.tvSex = tvSex;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.tvUserAge = tvUserAge;
    this.tvUserIpRegion = tvUserIpRegion;
    this.tvUserNation = tvUserNation;
    this.tvWorkYears = tvWorkYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the layout's own root comes back for bind, with the
    // parent's layout params applied. When requested, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_recruit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitInfoBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out with its id.
    int id;
    missingId: {
      // Lookups go in this order, and the first null leaves the block with id still set to that
      // view's id. If several views are absent, only the earliest is named.
      id = R.id.btn_link_boss2;
      RoundButton btnLinkBoss2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkBoss2 == null) {
        break missingId;
      }

      id = R.id.btn_top_share;
      // The lookup casts to the declared type, so a view of another class under this id gives a
      // ClassCastException, not the missing-view message.
      ImageButton btnTopShare = ViewBindings.findChildViewById(rootView, id);
      if (btnTopShare == null) {
        break missingId;
      }

      // Unlike the other fields, container needs no id and cannot be missing. Its cast comes right
      // after the first two lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException before flowlayout_tgs or any later view is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.flowlayout_tgs;
      TagContainerLayout flowlayoutTgs = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTgs == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      IconImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.link_worker;
      SuperButton linkWorker = ViewBindings.findChildViewById(rootView, id);
      if (linkWorker == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rb_job_state;
      RoundButton rbJobState = ViewBindings.findChildViewById(rootView, id);
      if (rbJobState == null) {
        break missingId;
      }

      id = R.id.root_info_view;
      LinearLayout rootInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rootInfoView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.ssBtn_collect;
      SuperButton ssBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnCollect == null) {
        break missingId;
      }

      id = R.id.ssBtn_kefu;
      SuperButton ssBtnKefu = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnKefu == null) {
        break missingId;
      }

      id = R.id.ssBtn_toBack;
      IconImageView ssBtnToBack = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnToBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only views below rootView are matched, so the toolbar must be a child inside this layout,
      // not the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_job_link_phone;
      XUIAlphaTextView tvJobLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nike_name;
      XUIAlphaTextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      XUIAlphaTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      XUIAlphaTextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_ip_region;
      TextView tvUserIpRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIpRegion == null) {
        break missingId;
      }

      id = R.id.tv_user_nation;
      XUIAlphaTextView tvUserNation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNation == null) {
        break missingId;
      }

      id = R.id.tv_work_years;
      XUIAlphaTextView tvWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYears == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // the same view. The cast here repeats the earlier one and cannot fail if execution reached
      // it.
      return new FragmentRecruitInfoBinding((RelativeLayout) rootView, btnLinkBoss2, btnTopShare,
          container, flowlayoutTgs, imgUserAvatar, ivLocation, linkWorker, llShare, rbJobState,
          rootInfoView, skeletonLayout, smartRefresh, ssBtnCollect, ssBtnKefu, ssBtnToBack,
          toolbar, tvJobLinkPhone, tvLocation, tvNikeName, tvSex, tvSummary, tvTitle, tvUserAge,
          tvUserIpRegion, tvUserNation, tvWorkYears);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form for the message, for example the form for tv_sex if that view were
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
