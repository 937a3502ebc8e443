/*
 * Shows the company certification page as an H5 page in a WebView and lets that page call back
 * into the app. initViews loads the page through Utils.createWebHelper into the container view and
 * registers AndroidInterface under the JavaScript name "Android". JavaScript can show a toast with
 * callAndroid or open the integral record page with toRecord, which hands the navigation to a
 * main-thread Handler. initTitleBar gives the page a white title bar and status bar with dark
 * status icons.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.webview.BaseWebViewFragment;
import com.bribevo.employment.databinding.FragmentCompanyCertificationBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class CompanyCertificationFragment extends BaseWebViewFragment<FragmentCompanyCertificationBinding> implements View.OnClickListener {
    //延时工具
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        // The helper loads the H5 page into the binding's container; the bridge object is
        // registered right after on the helper's JavaScript interface holder.
        webHelper = Utils.createWebHelper(this, binding.container, "https://app.example/h5/#/pages/index/company_certification");
        // Exposed to page scripts as window.Android, so the H5 page calls Android.callAndroid(...)
        // and Android.toRecord().
        webHelper.getJsInterfaceHolder().addJavaObject("Android", new
                CompanyCertificationFragment.AndroidInterface());
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("公司资质");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        //设置沉浸式状态栏，同时设置状态栏颜色
        StatusBarUtil.setDarkMode(requireActivity());
        // A white status bar with the dark mode set above keeps the status icons readable.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentCompanyCertificationBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentCompanyCertificationBinding.inflate(inflater, parent, attachToParent);
    }


    @Override
    public void onClick(View v) {

    }

    public class AndroidInterface {
        @JavascriptInterface
        public void callAndroid(String content) {
            // Shows a toast containing whatever string the page passed.
            XToastUtils.toast("这是Js调用Android的方法，内容:" + content);
        }

        @JavascriptInterface
        public void toRecord() {
            // Bridge methods run on a WebView background thread, so the page switch is posted to
            // the main-thread handler.
            handler.post(() -> openPage(UserIntegralRecordFragment.class));
        }
    }
}
