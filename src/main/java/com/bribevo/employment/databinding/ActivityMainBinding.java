package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

// 实现ViewBinding接口，提供视图绑定功能
public final class ActivityMainBinding implements ViewBinding {

  // 根布局视图
  @NonNull
  private final FrameLayout rootView;

  // 主布局视图
  @NonNull
  public final FrameLayout mainLayout;

  // FAB 左侧按钮
  @NonNull
  public final SuperButton fabBtnLeft;

  // FAB 中间按钮
  @NonNull
  public final SuperButton fabBtnPub;

  // FAB 右侧按钮
  @NonNull
  public final SuperButton fabBtnRight;

  // FAB 关联布局
  @NonNull
  public final RelativeLayout fabViewRelative;

  // 主内容区域布局绑定对象
  @NonNull
  public final LayoutMainContentBinding includeMain;

  // 老板身份的发布区域
  @NonNull
  public final LinearLayout llAdminPub;

  /**
   * 构造函数
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
                              @NonNull FrameLayout mainLayout,
                              @NonNull SuperButton fabBtnLeft,
                              @NonNull SuperButton fabBtnPub,
                              @NonNull SuperButton fabBtnRight,
                              @NonNull RelativeLayout fabViewRelative,
                              @NonNull LayoutMainContentBinding includeMain,
                              @NonNull LinearLayout llAdminPub) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.fabBtnLeft = fabBtnLeft;
    this.fabBtnPub = fabBtnPub;
    this.fabBtnRight = fabBtnRight;
    this.fabViewRelative = fabViewRelative;
    this.includeMain = includeMain;
    this.llAdminPub = llAdminPub;
  }

  /**
   * 根据现有 View 创建 ViewBinding 对象
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // 根布局类型转换为 FrameLayout
    FrameLayout root = (FrameLayout) rootView;

    // The cast above throws ClassCastException before any lookup unless rootView is a FrameLayout.
    // Each step sets id before its lookup, so a failed lookup leaves id naming that view.
    int id = R.id.fab_btn_left; // 默认 ID（出错时用于 resource name）

    // 查找 FAB 左按钮
    SuperButton fabBtnLeft = ViewBindings.findChildViewById(rootView, R.id.fab_btn_left);
    // Views are checked in this order, and the first null one stops the chain. Only one missing
    // view is ever reported, even if several are absent.
    if (fabBtnLeft != null) {
      id = R.id.fab_btn_pub;
      SuperButton fabBtnPub = ViewBindings.findChildViewById(rootView, R.id.fab_btn_pub);
      if (fabBtnPub != null) {
        id = R.id.fab_btn_right;
        SuperButton fabBtnRight = ViewBindings.findChildViewById(rootView, R.id.fab_btn_right);
        if (fabBtnRight != null) {
          id = R.id.fab_view_relative;
          RelativeLayout fabViewRelative =
                  ViewBindings.findChildViewById(rootView, R.id.fab_view_relative);
          if (fabViewRelative != null) {
            // 主内容区域 include 绑定
            id = R.id.include_main;
            View mainContentView = ViewBindings.findChildViewById(rootView, R.id.include_main);
            if (mainContentView != null) {
              // root is passed as both rootView and mainLayout, so mainLayout is the root view
              // itself. The included layout is bound from its own root view.
              LayoutMainContentBinding includeMain =
                      LayoutMainContentBinding.bind(mainContentView);

              id = R.id.ll_admin_pub;
              // 在FAB关联布局里
              LinearLayout llAdminPub = ViewBindings.findChildViewById(fabViewRelative, R.id.ll_admin_pub);
              if (llAdminPub != null) {
                // 创建并返回 ViewBinding 对象
                return new ActivityMainBinding(
                        root,
                        root,
                        fabBtnLeft,
                        fabBtnPub,
                        fabBtnRight,
                        fabViewRelative,
                        includeMain,
                        llAdminPub
                );
              }
            }
          }
        }
      }
    }
    // 抛出缺失控件异常
    String resourceName = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name. For example, when fab_btn_pub is missing it
    // ends with "com.bribevo.employment:id/fab_btn_pub".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * 从 LayoutInflater 创建 ViewBinding（不绑定 parent）
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root of activity_main are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * 从 LayoutInflater 创建 ViewBinding，可选是否 attachToParent
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
    // resource = R.layout.activity_main
    View root = inflater.inflate(R.layout.activity_main, parent, false);

    // Inflation never attaches, so bind always works on the layout's own root. parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    // bind runs after addView, so a missing view throws with root already attached to parent.
    return bind(root);
  }

  // 实现 ViewBinding 接口方法
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
