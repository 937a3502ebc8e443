/*
 * Hosts XPage pages in an activity, showing the subclass's ViewBinding layout when inflateBinding
 * returns one and the library's own content view otherwise; onCreate calls initStatusBarStyle
 * before the superclass runs.
 */
package com.bribevo.employment.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * 基础Activity：页面容器，有绑定时显示绑定的布局
 */
public class BaseActivity<VB extends ViewBinding> extends XPageActivity {

    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so a subclass can style the window ahead of anything the
        // superclass sets up.
        initStatusBarStyle();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateContentView() {
        // binding stays null unless a subclass overrides inflateBinding, and in that case the
        // superclass content view is used.
        binding = inflateBinding(getLayoutInflater());
        return binding != null ? binding.getRoot() : super.onCreateContentView();
    }

    /**
     * 构建ViewBinding，为null时使用页面容器
     */
    protected VB inflateBinding(LayoutInflater inflater) {
        return null;
    }

    /**
     * 初始化状态栏的样式
     */
    protected void initStatusBarStyle() {
    }

    /**
     * 是否支持侧滑返回
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    /**
     * 打开页面
     */
    public Fragment openPage(Class<?> clazz) {
        // A null Bundle means the page is opened with no arguments.
        return openPage(clazz, null);
    }
}
