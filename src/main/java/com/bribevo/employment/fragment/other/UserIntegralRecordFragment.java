/*
 * Shows the points record page from the bundled userIntegralRecord.html in a web view. This is the
 * page that the coupon, points, recharge and task-center screens open from their scripts.
 * initViews creates the web helper and registers AndroidInterface as "Android". initTitleBar
 * applies the yellow theme with a "points record" title. Unlike the other pages, its interface
 * offers only callAndroid, so scripts here can show a toast but cannot navigate.
 */
package com.bribevo.employment.fragment.other;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.webview.BaseWebViewFragment;
import com.bribevo.employment.databinding.FragmentUserIntegralRecordBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class UserIntegralRecordFragment extends BaseWebViewFragment<FragmentUserIntegralRecordBinding> implements View.OnClickListener {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        // The record page loads from the app's assets, so what it shows comes from that HTML and
        // its scripts.
        webHelper = Utils.createWebHelper(this,binding.container, "file:///android_asset/userIntegralRecord.html");
        // The page reaches callAndroid as window.Android.callAndroid; no other method is exposed.
        webHelper.getJsInterfaceHolder().addJavaObject("Android",new AndroidInterface());
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("积分记录");
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftTextColor(R.color.white);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_white));
        titleBar.setBackgroundResource(R.color.colorBgKingYellow);
        // The activity window's status bar is recolored to match the yellow title bar.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBgKingYellow));
        return titleBar;
    }

    @Override
    protected @NonNull FragmentUserIntegralRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentUserIntegralRecordBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Inner class so the fragment's context is available to the toast.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void callAndroid(String message) {
            // Toasts the page's message behind a fixed "JS called Android" prefix.
            XToastUtils.toast("这是Js调用Android的方法，内容:" + message);
        }

    }

}
