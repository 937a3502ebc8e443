/*
 * Holds typed references to the views of the fragment_member layout so callers can use fields
 * instead of looking views up again and again. An instance comes only from the static factories.
 * inflate builds the view tree and passes it to bind. bind resolves each id under the given root
 * and hands the views to the private constructor. If any required view is absent, bind throws
 * instead of returning a partial object, so every public field is non-null once an instance
 * exists. Apart from these final references the binding keeps no state.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stx.xhb.androidx.XBanner;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Immutable after construction: all 46 view fields and the root are final and set once by the
 * constructor, which only bind calls.
 */
public final class FragmentMemberBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot; bind casts the view it receives to
   * FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnModifyProfile;

  /**
   * All seven card containers are XUIFrameLayout; cardView2_2 sits between cardView2 and cardView3
   * in both the constructor's parameter order and the lookup order in bind.
   */
  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final XUIFrameLayout cardView2;

  @NonNull
  public final XUIFrameLayout cardView2_2;

  @NonNull
  public final XUIFrameLayout cardView3;

  @NonNull
  public final XUIFrameLayout cardView4;

  @NonNull
  public final XUIFrameLayout cardView5;

  @NonNull
  public final XUIFrameLayout cardView6;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ImageButton ivKefu;

  /**
   * The lv- and menu-prefixed fields are all LinearLayout. findChildViewById is generic, so if the
   * layout later gives one of these ids a different view class, the assignment in bind throws
   * ClassCastException rather than the NullPointerException used for missing ids.
   */
  @NonNull
  public final LinearLayout lvChakanjilu;

  @NonNull
  public final LinearLayout lvCollection;

  @NonNull
  public final LinearLayout lvGoutongjilu;

  @NonNull
  public final LinearLayout lvJifen;

  @NonNull
  public final RadiusImageView memberImg;

  @NonNull
  public final LinearLayout menuComMall;

  @NonNull
  public final LinearLayout menuCompanyCertification;

  @NonNull
  public final LinearLayout menuHelpFeedback;

  @NonNull
  public final LinearLayout menuOnlineResume;

  @NonNull
  public final LinearLayout menuPrivacyPolicy;

  @NonNull
  public final LinearLayout menuRecruitData;

  @NonNull
  public final LinearLayout menuRecruitTask;

  /**
   * The field name follows the id menu_recurit_package looked up in bind, so renaming the id in
   * the layout means changing both the lookup and this field.
   */
  @NonNull
  public final LinearLayout menuRecuritPackage;

  @NonNull
  public final LinearLayout menuResumeRefresh;

  @NonNull
  public final LinearLayout menuResumeUrgency;

  @NonNull
  public final LinearLayout menuServiceCoupon;

  @NonNull
  public final LinearLayout menuServiceEnterpriseAuth;

  @NonNull
  public final LinearLayout menuServiceGuanzhu;

  @NonNull
  public final LinearLayout menuServiceHeliShop;

  @NonNull
  public final LinearLayout menuServiceInformation;

  @NonNull
  public final LinearLayout menuServiceJifeng;

  @NonNull
  public final LinearLayout menuServiceRealNameAuth;

  @NonNull
  public final LinearLayout menuServiceTaskCenter;

  @NonNull
  public final LinearLayout menuServiceUserSearch;

  @NonNull
  public final LinearLayout menuSettings;

  @NonNull
  public final LinearLayout menuVipPackage;

  @NonNull
  public final SuperButton ssBtnMemberVip;

  @NonNull
  public final SuperButton ssBtnModifyResume;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view with id
   * toolbar must be the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final XUIAlphaTextView tvV1;

  @NonNull
  public final XUIAlphaTextView tvWorkCity;

  @NonNull
  public final XUIAlphaTextView tvWorkKind;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check. Many parameters share the type LinearLayout or XUIFrameLayout, so swapping two
   * of them at the call in bind would still compile but wire the wrong views to the fields; keep
   * this order and the call's order in step.
   */
  private FragmentMemberBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton btnModifyProfile, @NonNull XUIFrameLayout cardView,
      @NonNull XUIFrameLayout cardView2, @NonNull XUIFrameLayout cardView2_2,
      @NonNull XUIFrameLayout cardView3, @NonNull XUIFrameLayout cardView4,
      @NonNull XUIFrameLayout cardView5, @NonNull XUIFrameLayout cardView6,
      @NonNull ImageButton ibSetting, @NonNull ImageButton ivKefu,
      @NonNull LinearLayout lvChakanjilu, @NonNull LinearLayout lvCollection,
      @NonNull LinearLayout lvGoutongjilu, @NonNull LinearLayout lvJifen,
      @NonNull RadiusImageView memberImg, @NonNull LinearLayout menuComMall,
      @NonNull LinearLayout menuCompanyCertification, @NonNull LinearLayout menuHelpFeedback,
      @NonNull LinearLayout menuOnlineResume, @NonNull LinearLayout menuPrivacyPolicy,
      @NonNull LinearLayout menuRecruitData, @NonNull LinearLayout menuRecruitTask,
      @NonNull LinearLayout menuRecuritPackage, @NonNull LinearLayout menuResumeRefresh,
      @NonNull LinearLayout menuResumeUrgency, @NonNull LinearLayout menuServiceCoupon,
      @NonNull LinearLayout menuServiceEnterpriseAuth, @NonNull LinearLayout menuServiceGuanzhu,
      @NonNull LinearLayout menuServiceHeliShop, @NonNull LinearLayout menuServiceInformation,
      @NonNull LinearLayout menuServiceJifeng, @NonNull LinearLayout menuServiceRealNameAuth,
      @NonNull LinearLayout menuServiceTaskCenter, @NonNull LinearLayout menuServiceUserSearch,
      @NonNull LinearLayout menuSettings, @NonNull LinearLayout menuVipPackage,
      @NonNull SuperButton ssBtnMemberVip, @NonNull SuperButton ssBtnModifyResume,
      @NonNull Toolbar toolbar, @NonNull TextView tvKefu, @NonNull TextView tvSetting,
      @NonNull TextView tvUserName, @NonNull XUIAlphaTextView tvV1,
      @NonNull XUIAlphaTextView tvWorkCity, @NonNull XUIAlphaTextView tvWorkKind,
      @NonNull XBanner xbanner) {
    // Stored only for getRoot; none of the other fields refer back to it.
    this.rootView = rootView;
    this.btnModifyProfile = btnModifyProfile;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView2_2 = cardView2_2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.ibSetting = ibSetting;
    this.ivKefu = ivKefu;
    this.lvChakanjilu = lvChakanjilu;
    this.lvCollection = lvCollection;
    this.lvGoutongjilu = lvGoutongjilu;
    this.lvJifen = lvJifen;
    this.memberImg = memberImg;
    this.menuComMall = menuComMall;
    this.menuCompanyCertification = menuCompanyCertification;
    this.menuHelpFeedback = menuHelpFeedback;
    this.menuOnlineResume = menuOnlineResume;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuRecruitData = menuRecruitData;
    this.menuRecruitTask = menuRecruitTask;
    this.menuRecuritPackage = menuRecuritPackage;
    this.menuResumeRefresh = menuResumeRefresh;
    this.menuResumeUrgency = menuResumeUrgency;
    this.menuServiceCoupon = menuServiceCoupon;
    this.menuServiceEnterpriseAuth = menuServiceEnterpriseAuth;
    this.menuServiceGuanzhu = menuServiceGuanzhu;
    this.menuServiceHeliShop = menuServiceHeliShop;
    this.menuServiceInformation = menuServiceInformation;
    this.menuServiceJifeng = menuServiceJifeng;
    this.menuServiceRealNameAuth = menuServiceRealNameAuth;
    this.menuServiceTaskCenter = menuServiceTaskCenter;
    this.menuServiceUserSearch = menuServiceUserSearch;
    this.menuSettings = menuSettings;
    this.menuVipPackage = menuVipPackage;
    this.ssBtnMemberVip = ssBtnMemberVip;
    this.ssBtnModifyResume = ssBtnModifyResume;
    this.toolbar = toolbar;
    this.tvKefu = tvKefu;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
    this.tvV1 = tvV1;
    this.tvWorkCity = tvWorkCity;
    this.tvWorkKind = tvWorkKind;
    this.xbanner = xbanner;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly. With a null parent and false, the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is required: with true, LayoutInflater returns the parent instead of the
    // layout's root, and bind would search and cast the wrong view. Attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the new root is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_member tree; views are looked up beneath it. The
   * FrameLayout cast happens only after every lookup succeeds, so a root of another type still
   * yields ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any break jumps to the error code after
    // the block with id still holding the id that failed. Example: if card_view3 is absent, the
    // checks for btn_modify_profile through card_view2_2 pass, id is set to R.id.card_view3, the
    // break fires, and the message names card_view3.
    missingId: {
      // Setting id before each lookup is what lets the error path report the exact missing view; a
      // new lookup added without this assignment would report the previous id instead.
      id = R.id.btn_modify_profile;
      RoundButton btnModifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyProfile == null) {
        break missingId;
      }

      id = R.id.card_view;
      XUIFrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      XUIFrameLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view2_2;
      XUIFrameLayout cardView2_2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2_2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      XUIFrameLayout cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      XUIFrameLayout cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.card_view5;
      XUIFrameLayout cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.card_view6;
      XUIFrameLayout cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageButton ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.lv_chakanjilu;
      LinearLayout lvChakanjilu = ViewBindings.findChildViewById(rootView, id);
      if (lvChakanjilu == null) {
        break missingId;
      }

      id = R.id.lv_collection;
      LinearLayout lvCollection = ViewBindings.findChildViewById(rootView, id);
      if (lvCollection == null) {
        break missingId;
      }

      id = R.id.lv_goutongjilu;
      LinearLayout lvGoutongjilu = ViewBindings.findChildViewById(rootView, id);
      if (lvGoutongjilu == null) {
        break missingId;
      }

      id = R.id.lv_jifen;
      LinearLayout lvJifen = ViewBindings.findChildViewById(rootView, id);
      if (lvJifen == null) {
        break missingId;
      }

      id = R.id.member_img;
      RadiusImageView memberImg = ViewBindings.findChildViewById(rootView, id);
      if (memberImg == null) {
        break missingId;
      }

      id = R.id.menu_com_mall;
      LinearLayout menuComMall = ViewBindings.findChildViewById(rootView, id);
      if (menuComMall == null) {
        break missingId;
      }

      id = R.id.menu_company_certification;
      LinearLayout menuCompanyCertification = ViewBindings.findChildViewById(rootView, id);
      if (menuCompanyCertification == null) {
        break missingId;
      }

      id = R.id.menu_help_feedback;
      LinearLayout menuHelpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpFeedback == null) {
        break missingId;
      }

      id = R.id.menu_online_resume;
      LinearLayout menuOnlineResume = ViewBindings.findChildViewById(rootView, id);
      if (menuOnlineResume == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      LinearLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_recruit_data;
      LinearLayout menuRecruitData = ViewBindings.findChildViewById(rootView, id);
      if (menuRecruitData == null) {
        break missingId;
      }

      id = R.id.menu_recruit_task;
      LinearLayout menuRecruitTask = ViewBindings.findChildViewById(rootView, id);
      if (menuRecruitTask == null) {
        break missingId;
      }

      id = R.id.menu_recurit_package;
      LinearLayout menuRecuritPackage = ViewBindings.findChildViewById(rootView, id);
      if (menuRecuritPackage == null) {
        break missingId;
      }

      id = R.id.menu_resume_refresh;
      LinearLayout menuResumeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (menuResumeRefresh == null) {
        break missingId;
      }

      id = R.id.menu_resume_urgency;
      LinearLayout menuResumeUrgency = ViewBindings.findChildViewById(rootView, id);
      if (menuResumeUrgency == null) {
        break missingId;
      }

      id = R.id.menu_service_coupon;
      LinearLayout menuServiceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceCoupon == null) {
        break missingId;
      }

      id = R.id.menu_service_enterprise_auth;
      LinearLayout menuServiceEnterpriseAuth = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceEnterpriseAuth == null) {
        break missingId;
      }

      id = R.id.menu_service_guanzhu;
      LinearLayout menuServiceGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceGuanzhu == null) {
        break missingId;
      }

      id = R.id.menu_service_heli_shop;
      LinearLayout menuServiceHeliShop = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceHeliShop == null) {
        break missingId;
      }

      id = R.id.menu_service_information;
      LinearLayout menuServiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceInformation == null) {
        break missingId;
      }

      id = R.id.menu_service_jifeng;
      LinearLayout menuServiceJifeng = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceJifeng == null) {
        break missingId;
      }

      id = R.id.menu_service_real_name_auth;
      LinearLayout menuServiceRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceRealNameAuth == null) {
        break missingId;
      }

      id = R.id.menu_service_task_center;
      LinearLayout menuServiceTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceTaskCenter == null) {
        break missingId;
      }

      id = R.id.menu_service_user_search;
      LinearLayout menuServiceUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuServiceUserSearch == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      LinearLayout menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_vip_package;
      LinearLayout menuVipPackage = ViewBindings.findChildViewById(rootView, id);
      if (menuVipPackage == null) {
        break missingId;
      }

      id = R.id.ssBtn_member_vip;
      SuperButton ssBtnMemberVip = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnMemberVip == null) {
        break missingId;
      }

      id = R.id.ssBtn_modify_resume;
      SuperButton ssBtnModifyResume = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnModifyResume == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_v1;
      XUIAlphaTextView tvV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvV1 == null) {
        break missingId;
      }

      id = R.id.tv_work_city;
      XUIAlphaTextView tvWorkCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCity == null) {
        break missingId;
      }

      id = R.id.tv_work_kind;
      XUIAlphaTextView tvWorkKind = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkKind == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all lookups succeeded, and the error code
      // after the block is skipped because this return leaves the method.
      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The cast is the only point where the
      // root's type is checked.
      return new FragmentMemberBinding((FrameLayout) rootView, btnModifyProfile, cardView,
          cardView2, cardView2_2, cardView3, cardView4, cardView5, cardView6, ibSetting, ivKefu,
          lvChakanjilu, lvCollection, lvGoutongjilu, lvJifen, memberImg, menuComMall,
          menuCompanyCertification, menuHelpFeedback, menuOnlineResume, menuPrivacyPolicy,
          menuRecruitData, menuRecruitTask, menuRecuritPackage, menuResumeRefresh, menuResumeUrgency,
          menuServiceCoupon, menuServiceEnterpriseAuth, menuServiceGuanzhu, menuServiceHeliShop,
          menuServiceInformation, menuServiceJifeng, menuServiceRealNameAuth, menuServiceTaskCenter,
          menuServiceUserSearch, menuSettings, menuVipPackage, ssBtnMemberVip, ssBtnModifyResume,
          toolbar, tvKefu, tvSetting, tvUserName, tvV1, tvWorkCity, tvWorkKind, xbanner);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, for example
    // ending in id/card_view3, so the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on purpose so a layout that lacks a required view fails at bind time instead of
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
