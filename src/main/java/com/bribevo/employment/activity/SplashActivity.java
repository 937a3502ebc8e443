/*
 * Launch screen that shows the splash image for 500 ms, then either moves on at once or first asks
 * for privacy consent. Consent is saved through SettingUtils, so the dialog appears only until it
 * is accepted once, and declining finishes the activity. The next screen is MainActivity when a
 * token is stored and LoginActivity otherwise.
 */
package com.bribevo.employment.activity;

import android.view.KeyEvent;

import com.bribevo.employment.R;
import com.bribevo.employment.utils.SettingUtils;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 项目欢迎页
 */
public class SplashActivity extends BaseSplashActivity implements CancelAdapt{

    //==================================== Override/Implements ====================================================//

    @Override
    protected long getSplashDurationMillis() {
        return 500L;
    }

    @Override
    protected void onCreateActivity() {
        initSplashView(R.drawable.xui_config_bg_splash);
        startSplash(false);
    }

    @Override
    protected void onSplashFinished() {
        //用户已同意隐私条约，直接跳转首页
        if (SettingUtils.isAgreePrivacy()) {
            navigateToNextPage();
        } else {
            //显示用户使用协议、隐私条约
            Utils.showPrivacyDialog(this, (dialog, which) -> onPrivacyAgreed(dialog, which), (dialog, which) -> finish());
        }
    }

    //==================================== Internal Operation/Calculation =========================================//

    /**
     * 用户同意隐私条约
     *
     * @param dialog MaterialDialog
     */
    private void onPrivacyAgreed(MaterialDialog dialog, DialogAction which) {
        // The dialog is dismissed before the flag is saved and the next screen starts.
        dialog.dismiss();
        //保存同意状态
        SettingUtils.setIsAgreePrivacy(true);
        //关闭启动页
        navigateToNextPage();
    }

    /**
     * 打开主页或登录页
     */
    private void navigateToNextPage() {
        if (TokenUtils.hasToken()) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Finishes so that Back from the next screen doesn't return to the splash.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The && short-circuits: super.onKeyDown runs only when onDisableBackKeyDown returns true;
        // otherwise false is returned without reaching super.
        return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
    }
}
