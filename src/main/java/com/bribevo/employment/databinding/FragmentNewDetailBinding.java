/*
 * Binds the fragment_new_detail layout: a FrameLayout root with thirteen required children, among
 * them a Toolbar, a SmartRefreshLayout, a LinearLayout content container, three RadiusImageViews
 * and seven TextViews. inflate creates the tree and passes it to bind. bind looks up the children
 * one id at a time, in the same order as the fields, stopping at the first view it cannot find.
 * Only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field. A caller therefore either gets a binding whose public fields are all
 * non-null or gets a NullPointerException naming the missing id.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentNewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadiusImageView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private FragmentNewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull RadiusImageView ivAvatar,
      @NonNull RadiusImageView ivImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull RadiusImageView tvBack, @NonNull TextView tvContent,
      @NonNull TextView tvPraise, @NonNull TextView tvPublishTime, @NonNull TextView tvShare,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvPublishTime = tvPublishTime;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below so that
    // bind receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, so a binding is never built from a partial set of views.
    missingId: {
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // The generic lookup casts to the declared type at assignment. A view of another class under
      // tv_back therefore throws ClassCastException instead of reaching the null check and the
      // missing-id message.
      RadiusImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen children are found, so a root of
      // another type is reported as ClassCastException rather than as a missing view.
      return new FragmentNewDetailBinding((FrameLayout) rootView, contentRoot, ivAvatar, ivImage,
          refreshLayout, toolbar, tvBack, tvContent, tvPraise, tvPublishTime, tvShare, tvTag,
          tvTitle, tvUserName);
    }
    // getResourceName returns the full package:type/entry form. If, say, tv_share were absent, id
    // would still hold R.id.tv_share, and the message would end with id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
