/*
 * Gives typed access to the views of the fragment_recruitment layout. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id in a fixed order and only then
 * calls the private constructor; getRoot returns the top RelativeLayout. A binding is either
 * complete, with all eleven child fields non-null, or never created, because the first id that
 * cannot be found ends bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class FragmentRecruitmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView4;

  @NonNull
  public final SuperButton fabBtnPub;

  @NonNull
  public final LinearLayout llSmartRefresh;

  @NonNull
  public final LinearLayout lvTop;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final XMarqueeView marquee;

  @NonNull
  public final RoundButton rbWeiChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabSegment tabSegment1;

  @NonNull
  public final ImageView tvTip1;

  private FragmentRecruitmentBinding(@NonNull RelativeLayout rootView,
      @NonNull XUIFrameLayout cardView4, @NonNull SuperButton fabBtnPub,
      @NonNull LinearLayout llSmartRefresh, @NonNull LinearLayout lvTop,
      @NonNull LinearLayout lyTitle, @NonNull XMarqueeView marquee, @NonNull RoundButton rbWeiChat,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabSegment tabSegment1, @NonNull ImageView tvTip1) {
    // Only bind calls this constructor, and only after every lookup succeeded, so none of these
    // arguments is null.
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.fabBtnPub = fabBtnPub;
    this.llSmartRefresh = llSmartRefresh;
    this.lvTop = lvTop;
    this.lyTitle = lyTitle;
    this.marquee = marquee;
    this.rbWeiChat = rbWeiChat;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabSegment1 = tabSegment1;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, so parent only supplies layout
    // parameters; the explicit addView below then attaches the view once.
    View root = inflater.inflate(R.layout.fragment_recruitment, parent, false);
    // When attachToParent is true, parent must be an actual ViewGroup, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both cases the binding's root is the inflated view itself, not parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block knows which view was absent. The success path returns
    // from inside the block and never reaches that code. For example, if card_view4 is found but
    // fab_btn_pub is not, the break leaves id equal to R.id.fab_btn_pub and no later lookups run.
    missingId: {
      id = R.id.card_view4;
      XUIFrameLayout cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.fab_btn_pub;
      SuperButton fabBtnPub = ViewBindings.findChildViewById(rootView, id);
      if (fabBtnPub == null) {
        break missingId;
      }

      id = R.id.ll_smart_refresh;
      LinearLayout llSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llSmartRefresh == null) {
        break missingId;
      }

      id = R.id.lv_top;
      LinearLayout lvTop = ViewBindings.findChildViewById(rootView, id);
      if (lvTop == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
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

      id = R.id.tabSegment1;
      TabSegment tabSegment1 = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment1 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      ImageView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, even though every lookup succeeded.
      return new FragmentRecruitmentBinding((RelativeLayout) rootView, cardView4, fabBtnPub,
          llSmartRefresh, lvTop, lyTitle, marquee, rbWeiChat, recyclerView, refreshLayout,
          tabSegment1, tvTip1);
    }
    // Converts the numeric id into its resource name, so the error message shows a readable
    // identifier rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
