/*
 * Hosts the chat screen: on creation it opens ChatFragment with the launching intent's extras. It
 * also turns off slide-back and tints the status bar with the light config colour.
 */
package com.bribevo.employment.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.message.ChatFragment;
import com.xuexiang.xui.utils.KeyboardUtils;

/**
 * 消息聊天Activity
 */

public class ContactChatActivity extends BaseActivity {

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected void initStatusBarStyle() {
        getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openPage(ChatFragment.class, getIntent().getExtras());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown runs only when KeyboardUtils.onDisableBackKeyDown returns true;
        // otherwise this returns false without calling it.
        return KeyboardUtils.onDisableBackKeyDown(keyCode)
                && super.onKeyDown(keyCode, event);
    }
}
