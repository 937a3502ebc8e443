/*
 * Shows a phone-and-password login screen whose login button is enabled only while the remember-me
 * box is checked, and that box mirrors the saved auto-login setting. When auto-login is off, a
 * privacy dialog is shown; confirming it turns the setting on, initializes UMeng and checks the
 * box. A valid login click posts the credentials, stores the returned login info, then fetches the
 * user profile. After that second request succeeds, the user is saved, this page is popped and
 * MainActivity is started. A failure in either request dismisses its loading dialog and toasts the
 * exception's display message.
 */
package com.bribevo.employment.fragment.login;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tu.loadingdialog.LoadingDailog;
import com.hjq.toast.Toaster;
import com.bribevo.employment.R;
import com.bribevo.employment.activity.MainActivity;
import com.bribevo.employment.adapter.entity.LoginInfo;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentLoginPwdBinding;
import com.bribevo.employment.fragment.other.LoginFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.SettingUtils;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.Utils;
import com.bribevo.employment.utils.sdkinit.UMengInit;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.none)
public class LoginPwdFragment extends BaseFragment<FragmentLoginPwdBinding> implements View.OnClickListener {

    /**
     * 记住我选项
     */
    private CheckBox rememberCheckBox;

    @Override
    protected void initViews() {
        // The dialog shows only while auto-login is off, and its confirm path turns the setting
        // on. Unchecking the box later turns it off again, so the dialog returns the next time
        // this page builds its views.
        if (!SettingUtils.isAutoLogin()) {
            Utils.showPrivacyDialog(getContext(), this::onPrivacyDialogConfirm);
        }
        // This is read before the user can answer the dialog, so on a first open it is false and
        // the login button starts disabled.
        boolean isAutoLogin = SettingUtils.isAutoLogin();
        // Kept in a field because onPrivacyAgreed checks the box later, from the dialog callback.
        rememberCheckBox = binding.cbProtocol;
        binding.cbProtocol.setChecked(isAutoLogin);
        updateLoginViewState(isAutoLogin);
        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not call onAutoLoginChanged and write the setting back.
        binding.cbProtocol.setOnCheckedChangeListener(this::onAutoLoginChanged);
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar().setImmersive(true);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle("");
        titleBar.setLeftImageDrawable(ResUtils.getVectorDrawable(getContext(), R.drawable.ic_login_close));
        titleBar.setActionTextColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
        return titleBar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The && short-circuits: if the phone field fails, the password field is not
                // validated. Login is requested only when both pass.
                if (binding.etPhoneNumber.validate() && binding.etPassword.validate()) {
                    requestLogin(binding.etPhoneNumber.getEditValue(), binding.etPassword.getEditValue());
                }
                break;
            case R.id.tv_other_login:
                openNewPage(LoginFragment.class);
                break;
            default:
                // Reached only for views other than the two registered in initListeners.
                Toaster.show("没有次操作");
                break;
        }
    }

    @NonNull
    @Override
    protected FragmentLoginPwdBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentLoginPwdBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvOtherLogin.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    /**
     * Second step of login, called only from handleLoginInfo once the login info was stored.
     * Success finishes the flow by saving the user and moving to MainActivity.
     */
    private void fetchUserInfo() {
        LoadingDailog dialog = new LoadingDailog.Builder(getContext()).setMessage("加载数据中...").setCancelable(true).setCancelOutside(true).create();
        dialog.show();
        XHttpProxy.proxy(TestApi.IUserService.class)
                .getUser()
                .subscribeWith(new NoTipRequestSubscriber<User>() {
                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(User user) {
                        dialog.dismiss();
                        TokenUtils.saveUser(user);
                        // The login page is popped before MainActivity starts.
                        LoginPwdFragment.this.popToBack();
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                });
    }

    /**
     * 隐私总则确定处理
     */
    private void onPrivacyDialogConfirm(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        onPrivacyAgreed();
    }

    /**
     * 同意隐私总则
     */
    private void onPrivacyAgreed() {
        // The setting is written directly, so it is saved even apart from the checkbox listener.
        SettingUtils.setAutoLogin(true);
        UMengInit.init();
        ViewUtils.setChecked(rememberCheckBox, true);
    }

    /**
     * 监听记住我选择
     *
     * @param buttonView 按钮
     * @param isChecked  是否选中
     */
    private void onAutoLoginChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps the stored setting and the login button's enabled state in step with the box.
        // Unchecking disables login right away.
        SettingUtils.setAutoLogin(isChecked);
        updateLoginViewState(isChecked);
    }

    /**
     * 请求登录
     */
    private void requestLogin(String username, String password) {
        // The dialog can be cancelled by back or an outside touch. Both callbacks below dismiss it
        // when the request ends.
        LoadingDailog dialog = new LoadingDailog.Builder(getContext()).setMessage("登录中...").setCancelable(true).setCancelOutside(true).create();
        dialog.show();
        XHttpProxy.proxy(TestApi.IAuthorization.class)
                .loginByPassword(username, password)
                .subscribeWith(new NoTipRequestSubscriber<LoginInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(LoginInfo info) {
                        dialog.dismiss();
                        handleLoginInfo(info);
                    }
                });

    }

    /**
     * 处理登录信息
     */
    private void handleLoginInfo(LoginInfo info) {
        // The user fetch runs only when saving succeeds. Otherwise the flow stops with no message,
        // and the loading dialog is already closed.
        if (TokenUtils.saveLoginInfo(info)) {
            fetchUserInfo();
        }
    }

    /**
     * 更新登录状态
     *
     * @param isStartAutoLogin 是否开启自动登录
     */
    private void updateLoginViewState(boolean isStartAutoLogin) {
        // The enabled state follows the remember-me box, not the field contents. Field validity is
        // checked only on click.
        ViewUtils.setEnabled(binding.btnLogin, isStartAutoLogin);
    }
}
