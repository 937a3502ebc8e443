/*
 * Binds the views of the fragment_job_info layout to typed fields so callers reach them directly
 * instead of searching the tree each time. A caller either uses inflate, which builds the layout
 * and hands its root to bind, or passes an already inflated root straight to bind. bind looks up
 * every required child by id. It calls the private constructor only once all of them are found, so
 * each public field is set once and is non-null afterwards. The first child that cannot be found
 * ends the lookup, and an exception naming that id is thrown.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Implementing ViewBinding lets generic fragment or adapter code ask for the root through getRoot
 * without knowing this concrete type. The private constructor means bind is the only way to get an
 * instance.
 */
public final class FragmentJobInfoBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to RelativeLayout by the cast in bind,
   * and it is handed out unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnLinkBoss;

  @NonNull
  public final XUIFrameLayout cardView4;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final IconImageView fgIsAuthed;

  @NonNull
  public final IconImageView fgIsAuthedEnterprise;

  @NonNull
  public final ImageView fgIsExigence;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final RadiusImageView ivUserAvatar;

  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final MapView map;

  @NonNull
  public final XMarqueeView marquee;

  @NonNull
  public final RoundButton rbWeiChat;

  @NonNull
  public final SuperButton sbComplaint;

  @NonNull
  public final SuperButton sbLinkBoos;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SuperButton ssBtnCollect;

  @NonNull
  public final SuperButton ssBtnShare;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final XUIAlphaTextView tvJobCity;

  @NonNull
  public final XUIAlphaTextView tvJobLinkPhone1;

  @NonNull
  public final XUIAlphaTextView tvJobLinkPhone2;

  @NonNull
  public final XUIAlphaTextView tvLocation;

  @NonNull
  public final XUIAlphaTextView tvPublishTime;

  @NonNull
  public final XUIAlphaTextView tvSummary;

  @NonNull
  public final ImageView tvTip1;

  @NonNull
  public final XUIAlphaTextView tvTitle;

  @NonNull
  public final XUIAlphaTextView tvUserName;

  /**
   * The constructor only stores references and checks nothing. It relies on bind having confirmed
   * that every argument is non-null. Adding a view to this binding means adding a field, a
   * parameter here and a lookup in bind, and passing the arguments in the same positional order as
   * the parameters.
   */
  private FragmentJobInfoBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton btnLinkBoss,
      @NonNull XUIFrameLayout cardView4, @NonNull LinearLayout contentRoot,
      @NonNull IconImageView fgIsAuthed, @NonNull IconImageView fgIsAuthedEnterprise,
      @NonNull ImageView fgIsExigence, @NonNull AppCompatImageView ivLocation,
      @NonNull RadiusImageView ivUserAvatar, @NonNull NestedScrollView mainScrollview,
      @NonNull MapView map, @NonNull XMarqueeView marquee, @NonNull RoundButton rbWeiChat,
      @NonNull SuperButton sbComplaint, @NonNull SuperButton sbLinkBoos,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull SuperButton ssBtnCollect,
      @NonNull SuperButton ssBtnShare, @NonNull FlowLayout tagLayout,
      @NonNull XUIAlphaTextView tvJobCity, @NonNull XUIAlphaTextView tvJobLinkPhone1,
      @NonNull XUIAlphaTextView tvJobLinkPhone2, @NonNull XUIAlphaTextView tvLocation,
      @NonNull XUIAlphaTextView tvPublishTime, @NonNull XUIAlphaTextView tvSummary,
      @NonNull ImageView tvTip1, @NonNull XUIAlphaTextView tvTitle,
      @NonNull XUIAlphaTextView tvUserName) {
    this.rootView = rootView;
    this.btnLinkBoss = btnLinkBoss;
    this.cardView4 = cardView4;
    this.contentRoot = contentRoot;
    this.fgIsAuthed = fgIsAuthed;
    this.fgIsAuthedEnterprise = fgIsAuthedEnterprise;
    this.fgIsExigence = fgIsExigence;
    this.ivLocation = ivLocation;
    this.ivUserAvatar = ivUserAvatar;
    this.mainScrollview = mainScrollview;
    this.map = map;
    this.marquee = marquee;
    this.rbWeiChat = rbWeiChat;
    this.sbComplaint = sbComplaint;
    this.sbLinkBoos = sbLinkBoos;
    this.smartRefresh = smartRefresh;
    this.ssBtnCollect = ssBtnCollect;
    this.ssBtnShare = ssBtnShare;
    this.tagLayout = tagLayout;
    this.tvJobCity = tvJobCity;
    this.tvJobLinkPhone1 = tvJobLinkPhone1;
    this.tvJobLinkPhone2 = tvJobLinkPhone2;
    this.tvLocation = tvLocation;
    this.tvPublishTime = tvPublishTime;
    this.tvSummary = tvSummary;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before searching, so when a search returns null the break leaves id
   * holding exactly the id that failed. For example, if btn_link_boss is found but card_view4 is
   * not, id equals R.id.card_view4 when the message is built. Lookups stop at the first miss, so a
   * layout lacking several of these views reports only the earliest one in this order.
   */
  @NonNull
  public static FragmentJobInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can name
    // the missing view.
    int id;
    // The only ways out of this block are the final return or a break. Reaching the code after the
    // block therefore always means a required view was absent.
    missingId: {
      id = R.id.btn_link_boss;
      // findChildViewById searches only the views beneath rootView, so a view with the same id
      // elsewhere in the window is not picked up.
      RoundButton btnLinkBoss = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkBoss == null) {
        break missingId;
      }

      id = R.id.card_view4;
      XUIFrameLayout cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.fg_is_authed;
      IconImageView fgIsAuthed = ViewBindings.findChildViewById(rootView, id);
      if (fgIsAuthed == null) {
        break missingId;
      }

      id = R.id.fg_is_authed_enterprise;
      IconImageView fgIsAuthedEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (fgIsAuthedEnterprise == null) {
        break missingId;
      }

      id = R.id.fg_is_exigence;
      ImageView fgIsExigence = ViewBindings.findChildViewById(rootView, id);
      if (fgIsExigence == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RadiusImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      NestedScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.marquee;
      XMarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.rb_wei_chat;
      RoundButton rbWeiChat = ViewBindings.findChildViewById(rootView, id);
      if (rbWeiChat == null) {
        break missingId;
      }

      id = R.id.sb_complaint;
      SuperButton sbComplaint = ViewBindings.findChildViewById(rootView, id);
      if (sbComplaint == null) {
        break missingId;
      }

      id = R.id.sb_link_boos;
      SuperButton sbLinkBoos = ViewBindings.findChildViewById(rootView, id);
      if (sbLinkBoos == null) {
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

      id = R.id.ssBtn_share;
      SuperButton ssBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnShare == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_job_city;
      XUIAlphaTextView tvJobCity = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCity == null) {
        break missingId;
      }

      id = R.id.tv_job_link_phone1;
      XUIAlphaTextView tvJobLinkPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLinkPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_job_link_phone2;
      XUIAlphaTextView tvJobLinkPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLinkPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      XUIAlphaTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_publishTime;
      XUIAlphaTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      XUIAlphaTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      ImageView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      XUIAlphaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      XUIAlphaTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. A root of another type throws
      // ClassCastException here, and only after all the lookups have succeeded.
      return new FragmentJobInfoBinding((RelativeLayout) rootView, btnLinkBoss, cardView4,
          contentRoot, fgIsAuthed, fgIsAuthedEnterprise, fgIsExigence, ivLocation, ivUserAvatar,
          mainScrollview, map, marquee, rbWeiChat, sbComplaint, sbLinkBoos, smartRefresh,
          ssBtnCollect, ssBtnShare, tagLayout, tvJobCity, tvJobLinkPhone1, tvJobLinkPhone2,
          tvLocation, tvPublishTime, tvSummary, tvTip1, tvTitle, tvUserName);
    }
    // Turns the numeric id into a name such as "com.bribevo.employment:id/map", so the message
    // points at the layout entry.
    String resourceName = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding. Code that must survive a layout missing one of
    // these ids has to catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * inflate passes false for attachToRoot so that LayoutInflater returns the new layout's own root
   * rather than parent. Passing parent still lets the root's layout parameters be created for that
   * parent type.
   */
  @NonNull
  public static FragmentJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_info, parent, false);
    // Attaching here, after inflation, keeps the returned root as the layout's own top view. This
    // path needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout file lacking any required id fails
    // immediately rather than on first use of a field.
    return bind(root);
  }
}
