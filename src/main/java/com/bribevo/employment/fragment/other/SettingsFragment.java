package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tu.loadingdialog.LoadingDailog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.KongzueStyle;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentSettingsBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.utils.sdkinit.XUpdateInit;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Date;

/**
 * 设置
 */
@Page(name = "设置")
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> implements SuperTextView.OnSuperTextViewClickListener {

    /**
     * Loader built in initViews with the same "logging out" message that logout shows.
     */
    private IProgressLoader progressLoader;

    /**
     * OK-button handler for the logout confirmation. It starts the request, then returns false,
     * which lets DialogX close the dialog instead of keeping it open.
     */
    private boolean onLogoutConfirm(MessageDialog dialog, View v) {
        logout();
        return false;
    }

    /**
     * The result of subscribeWith is not stored, so the subscription is never disposed here; the
     * lint check for that is silenced.
     */
    @SuppressLint("CheckResult")
    private void logout() {
        // Back press and outside touch can cancel this dialog. Cancelling only hides it: nothing
        // ties it to the request, so the logout call still runs to completion.
        LoadingDailog loadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage("正在退出登录...")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.show();
        // Proxies the TestApi.IAuthorization interface into an HTTP call and subscribes. Exactly
        // one of the two overrides below runs when the call ends.
        XHttpProxy.proxy(TestApi.IAuthorization.class).logout().subscribeWith(new NoTipRequestSubscriber<String>() {
            @Override
            public void onError(ApiException e) {
                // The dialog is dismissed before the base error handling, so a failure never
                // leaves the spinner on screen.
                loadingDialog.dismiss();
                super.onError(e);
                // Shows the exception's display message, so the user sees why logout failed.
                ToastUtils.toast(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(String object) {
                // Same ordering as onError: the dialog goes first because the next line tears down
                // the activities it belongs to.
                loadingDialog.dismiss();
                // Closes the activities held by the lifecycle helper, then TokenUtils runs its
                // post-logout handling.
                XUtil.getActivityLifecycleHelper().exit();
                TokenUtils.handleLogoutSuccess();
            }
        });
    }

    @Override
    protected void initViews() {
        // Uses getContext(), so it must run while the fragment is attached, as initViews does in
        // the base lifecycle.
        progressLoader = new ProgressDialogLoader(getContext(), "正在退出登录...");
        // Every row shares this one listener, and onClick tells them apart by view id.
        binding.menuCommon.setOnSuperTextViewClickListener(this);
        binding.menuPrivacy.setOnSuperTextViewClickListener(this);
        binding.menuPush.setOnSuperTextViewClickListener(this);
        binding.menuHelper.setOnSuperTextViewClickListener(this);
        binding.menuCheckUpdate.setOnSuperTextViewClickListener(this);
        binding.menuManageAccount.setOnSuperTextViewClickListener(this);
        binding.menuLogout.setOnSuperTextViewClickListener(this);
        binding.menuAbout.setOnSuperTextViewClickListener(this);
        // The text ends with the year DateUtils returns for the current time, then " v" and the
        // installed version name. For example, version 1.2.0 makes the tail "<year> v1.2.0".
        binding.tvCopyright.setText("Copyright 20022-" + DateUtils.getYear(new Date()) + " v" + AppUtils.getAppVersionName());
    }

    @Override
    @NonNull
    protected FragmentSettingsBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentSettingsBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    @SingleClick
    public void onClick(SuperTextView view) {
        // Branches match on resource ids. Any id not listed here falls through with no action.
        int id = view.getId();
        // The help row only echoes its own left-hand label as a toast.
        if (id == R.id.menu_helper) {
            XToastUtils.toast(view.getLeftString());
        } else if (id == R.id.menu_common) {
            openPage(CommonConfigFragment.class);
        } else if (id == R.id.menu_push) {
            openPage(PushConfigFragment.class);
        }
        // 个性化推荐
        else if (id == R.id.menu_privacy) {
            openPage(PersonalRecommendFragment.class);
        }
        // 个性化推荐
        else if (id == R.id.menu_privacy) {
            openPage(PersonalRecommendFragment.class);
        } else if (id == R.id.menu_about) {
            openPage(AboutFragment.class);
        } else if (id == R.id.menu_check_update) {
            // Starts an update check through XUpdateInit with this fragment's context.
            XUpdateInit.checkUpdate(getContext(), true);
        }
        // 账号管理
        else if (id == R.id.menu_manage_account) {
            openPage(AccountManageFragment.class);
        }
        // 退出登录
        else if (id == R.id.menu_logout) {
            MessageDialog.build(KongzueStyle.style());
            // The dialog reads "System notice / Confirm logout of the current account?" with
            // Confirm and Cancel. Only the OK button has a handler, so Cancel just closes the
            // dialog.
            MessageDialog.show("系统提示", "确认退出当前账号？", "确定", "取消")
                    .setDialogLifecycleCallback(new BottomDialogSlideEventLifecycleCallback<MessageDialog>() {
                        @Override
                        public void onShow(MessageDialog dialog) {
                            super.onShow(dialog);
                            // Adds 20dp of top padding, converted to pixels, above the tip text
                            // when the dialog appears.
                            dialog.getDialogImpl().txtDialogTip.setPadding(0, DensityUtils.dip2px(20.0F), 0, 0);
                        }
                    })
                    .setOkButton((dialog1, v) -> {
                        return onLogoutConfirm(dialog1, v);
                    })
                    .setCustomView(new OnBindView<MessageDialog>(R.layout.layout_custom_dialog_view) {
                        @Override
                        public void onBind(MessageDialog dialog, View v) {
                            v.findViewById(R.id.img_ico).setVisibility(View.GONE);
                            v.findViewById(R.id.tv_text).setVisibility(View.GONE);
                            v.findViewById(R.id.btn_close).setVisibility(View.GONE);
                        }
                    });
        }
    }
}
