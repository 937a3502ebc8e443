/*
 * Hosts the login screen: on creation it opens LoginFragment with the launching intent's extras.
 * It also turns off slide-back and styles a white status bar through StatusBarUtils.
 */
package com.bribevo.employment.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.other.LoginFragment;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * 登录页面Activity
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected void initStatusBarStyle() {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(LoginFragment.class, getIntent().getExtras());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown runs only when KeyboardUtils.onDisableBackKeyDown returns true;
        // otherwise this returns false without calling it.
        return KeyboardUtils.onDisableBackKeyDown(keyCode)
                && super.onKeyDown(keyCode, event);
    }
}
