/*
 * Shows the "my points" screen from the bundled userIntegral.html in a web view. initViews creates
 * the web helper over binding.container and exposes an AndroidInterface to the page as "Android".
 * initTitleBar applies the yellow theme to the title bar and status bar. The page can call back to
 * show a toast or to open the points record screen.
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
import com.bribevo.employment.databinding.FragmentUserIntegralBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class UserIntegralFragment extends BaseWebViewFragment<FragmentUserIntegralBinding> implements View.OnClickListener {
    /**
     * Main-looper handler that moves navigation requests from the JavaScript bridge thread onto
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        webHelper = Utils.createWebHelper(this,binding.container, "file:///android_asset/userIntegral.html");
        // Scripts must call window.Android.callAndroid or window.Android.toRecord; the registered
        // name and these method names have to match the HTML.
        webHelper.getJsInterfaceHolder().addJavaObject("Android",new AndroidInterface());
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("我的积分");
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftTextColor(R.color.white);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_white));
        titleBar.setBackgroundResource(R.color.colorBgKingYellow);
        // The status bar color is set on the whole activity window, so it stays yellow after this
        // page is left unless another page resets it.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBgKingYellow));
        return titleBar;
    }

    @Override
    protected @NonNull FragmentUserIntegralBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentUserIntegralBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Instance inner class, so the page's callbacks reach the fragment's handler and openPage.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void callAndroid(String message) {
            XToastUtils.toast("这是Js调用Android的方法，内容:" + message);
        }

        @JavascriptInterface
        public void toRecord() {
            // Posted instead of called directly because this runs on the WebView bridge thread,
            // not the main thread.
            handler.post(() -> openPage(UserIntegralRecordFragment.class));
        }
    }
}
