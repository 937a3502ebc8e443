/*
 * Binds the job detail layout to typed references for its 23 child views: buttons, image views, an
 * avatar, a map view, a refresh layout, a flow layout and a set of XUIAlphaTextViews. inflate
 * builds the tree from R.layout.fragment_job_detail and hands the root to bind. bind looks up each
 * child by id one after another and builds the binding only once every lookup has returned a view.
 * A missing child ends the chain at once with a NullPointerException naming its id, so a returned
 * binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentJobDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btnLinkBoss;

  @NonNull
  public final XUIFrameLayout cardView4;

  /**
   * A LinearLayout inside the tree, separate from rootView, which is the RelativeLayout that
   * getRoot returns.
   */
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

  /**
   * A map widget from the com.amap.api.maps2d package. The binding only stores this reference, and
   * nothing here starts or drives the map.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final SuperButton sbCloseJob;

  @NonNull
  public final SuperButton sbEditJob;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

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

  /**
   * Held as an ImageView, the type that bind assigns this lookup to; the same holds for tvTip2.
   */
  @NonNull
  public final ImageView tvTip1;

  @NonNull
  public final ImageView tvTip2;

  @NonNull
  public final XUIAlphaTextView tvTitle;

  @NonNull
  public final XUIAlphaTextView tvUserName;

  /**
   * Private; bind calls it only after all 23 lookups have returned views, passing them in lookup
   * order.
   */
  private FragmentJobDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnLinkBoss, @NonNull XUIFrameLayout cardView4,
      @NonNull LinearLayout contentRoot, @NonNull IconImageView fgIsAuthed,
      @NonNull IconImageView fgIsAuthedEnterprise, @NonNull ImageView fgIsExigence,
      @NonNull AppCompatImageView ivLocation, @NonNull RadiusImageView ivUserAvatar,
      @NonNull MapView map, @NonNull SuperButton sbCloseJob, @NonNull SuperButton sbEditJob,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull FlowLayout tagLayout,
      @NonNull XUIAlphaTextView tvJobCity, @NonNull XUIAlphaTextView tvJobLinkPhone1,
      @NonNull XUIAlphaTextView tvJobLinkPhone2, @NonNull XUIAlphaTextView tvLocation,
      @NonNull XUIAlphaTextView tvPublishTime, @NonNull XUIAlphaTextView tvSummary,
      @NonNull ImageView tvTip1, @NonNull ImageView tvTip2, @NonNull XUIAlphaTextView tvTitle,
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
    this.map = map;
    this.sbCloseJob = sbCloseJob;
    this.sbEditJob = sbEditJob;
    this.smartRefresh = smartRefresh;
    this.tagLayout = tagLayout;
    this.tvJobCity = tvJobCity;
    this.tvJobLinkPhone1 = tvJobLinkPhone1;
    this.tvJobLinkPhone2 = tvJobLinkPhone2;
    this.tvLocation = tvLocation;
    this.tvPublishTime = tvPublishTime;
    this.tvSummary = tvSummary;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs for
    // its cast. The parent still supplies layout params, and when attachToParent is true the root
    // is added to parent by hand below.
    View root = inflater.inflate(R.layout.fragment_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // The checks run from btn_link_boss through tv_user_name. With map and tv_title both absent,
      // the map check is reached first, so id holds R.id.map and the message names map only.
      id = R.id.btn_link_boss;
      // findChildViewById returns its result cast to the declared type. A child with the right id
      // but a different class fails with ClassCastException here instead of taking the missing-id
      // path.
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

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.sb_close_job;
      SuperButton sbCloseJob = ViewBindings.findChildViewById(rootView, id);
      if (sbCloseJob == null) {
        break missingId;
      }

      id = R.id.sb_edit_job;
      SuperButton sbEditJob = ViewBindings.findChildViewById(rootView, id);
      if (sbEditJob == null) {
        break missingId;
      }

      // This layout uses the id smartRefresh for its SmartRefreshLayout, where the information and
      // job finder bindings use refreshLayout.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      // tv_tip1 and tv_tip2 are assigned to ImageView variables, so in the layout they must be
      // image views for the assignment to succeed.
      id = R.id.tv_tip1;
      ImageView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      ImageView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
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

      // Reached only when every lookup succeeded; the cast needs the layout's root to be a
      // RelativeLayout.
      return new FragmentJobDetailBinding((RelativeLayout) rootView, btnLinkBoss, cardView4,
          contentRoot, fgIsAuthed, fgIsAuthedEnterprise, fgIsExigence, ivLocation, ivUserAvatar, map,
          sbCloseJob, sbEditJob, smartRefresh, tagLayout, tvJobCity, tvJobLinkPhone1, tvJobLinkPhone2,
          tvLocation, tvPublishTime, tvSummary, tvTip1, tvTip2, tvTitle, tvUserName);
    }
    // By this point id holds the first id whose lookup returned null, and getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
