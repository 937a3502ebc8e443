/*
 * Binds the views of the fragment_job_list layout to typed fields, with a LinearLayout as the top
 * view. inflate builds the layout and passes its root to bind; bind can also be called directly on
 * a root the caller inflated. bind looks up each required child by id in a fixed order. It
 * constructs the binding only when every one is present, so all fields are non-null. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.bribevo.employment.R;
import com.bribevo.employment.widget.ClearEditText;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Instances come only from bind, because the constructor is private. getRoot exposes the top view
 * that was passed to bind.
 */
public final class FragmentJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView4;

  @NonNull
  public final StatefulLayout llStateful;

  @NonNull
  public final XMarqueeView marquee;

  @NonNull
  public final RoundButton rbWeiChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperButton ssBtnRegion;

  @NonNull
  public final SuperButton ssBtnToBack;

  @NonNull
  public final SuperButton ssBtnWorkKinds;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClearEditText tvKeywords;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ImageView tvTip1;

  /**
   * The constructor stores the arguments without checks, because bind has already rejected nulls.
   * The argument order in bind's return statement must match this parameter list, since the
   * arguments are positional.
   */
  private FragmentJobListBinding(@NonNull LinearLayout rootView, @NonNull XUIFrameLayout cardView4,
      @NonNull StatefulLayout llStateful, @NonNull XMarqueeView marquee,
      @NonNull RoundButton rbWeiChat, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperButton ssBtnRegion,
      @NonNull SuperButton ssBtnToBack, @NonNull SuperButton ssBtnWorkKinds,
      @NonNull Toolbar toolbar, @NonNull ClearEditText tvKeywords,
      @NonNull AppCompatTextView tvSearch, @NonNull ImageView tvTip1) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.llStateful = llStateful;
    this.marquee = marquee;
    this.rbWeiChat = rbWeiChat;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ssBtnRegion = ssBtnRegion;
    this.ssBtnToBack = ssBtnToBack;
    this.ssBtnWorkKinds = ssBtnWorkKinds;
    this.toolbar = toolbar;
    this.tvKeywords = tvKeywords;
    this.tvSearch = tvSearch;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order listed, and id is overwritten before each one. After a break, id
   * therefore names the view that was missing. For example, if card_view4 and ll_stateful are
   * found but marquee is not, the message names marquee. Later views are not checked once one
   * fails.
   */
  @NonNull
  public static FragmentJobListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing id is still readable after the break.
    int id;
    missingId: {
      id = R.id.card_view4;
      XUIFrameLayout cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.ll_stateful;
      StatefulLayout llStateful = ViewBindings.findChildViewById(rootView, id);
      if (llStateful == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ssBtn_region;
      SuperButton ssBtnRegion = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnRegion == null) {
        break missingId;
      }

      id = R.id.ssBtn_toBack;
      SuperButton ssBtnToBack = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnToBack == null) {
        break missingId;
      }

      id = R.id.ssBtn_work_kinds;
      SuperButton ssBtnWorkKinds = ViewBindings.findChildViewById(rootView, id);
      if (ssBtnWorkKinds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      ClearEditText tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      ImageView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Otherwise a
      // ClassCastException is thrown here, after every lookup has passed.
      return new FragmentJobListBinding((LinearLayout) rootView, cardView4, llStateful, marquee,
          rbWeiChat, recyclerView, refreshLayout, ssBtnRegion, ssBtnToBack, ssBtnWorkKinds,
          toolbar, tvKeywords, tvSearch, tvTip1);
    }
    // The message carries the resource name, not the raw integer, e.g.
    // "com.bribevo.employment:id/toolbar".
    String resourceName = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller receives either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * The layout is inflated with attachToRoot false, so the call returns the layout's own root,
   * while parent still supplies the type of layout parameters. Attaching is then done separately,
   * and that path requires a non-null parent.
   */
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks a required id fail at creation time.
    return bind(root);
  }
}
