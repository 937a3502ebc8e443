/*
 * Shows the coupon screen as a bundled HTML page in a web view. initViews builds the web helper
 * over binding.container and registers an AndroidInterface that page scripts reach as the global
 * "Android". initTitleBar turns the title bar and status bar yellow, with white text and arrow.
 * Scripts call back through the interface either to show a toast or to open
 * UserIntegralRecordFragment.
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
import com.bribevo.employment.databinding.FragmentUserCouponBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class UserCouponFragment extends BaseWebViewFragment<FragmentUserCouponBinding> implements View.OnClickListener {
    /**
     * Main-thread handler. JavascriptInterface methods run on the WebView's bridge thread, so
     * toRecord posts its navigation here to move it onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        webHelper = Utils.createWebHelper(this,binding.container, "file:///android_asset/userCoupon/userCoupon.html");
        // The name "Android" becomes window.Android in the page; the HTML has to use exactly this
        // name to reach the methods below.
        webHelper.getJsInterfaceHolder().addJavaObject("Android",new AndroidInterface());
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("我的卡券");
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftTextColor(R.color.white);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_white));
        titleBar.setBackgroundResource(R.color.colorBgKingYellow);
        // Also recolors the hosting window's status bar. This needs getActivity() to be non-null,
        // which holds while the title bar is built for an attached fragment.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBgKingYellow));
        return titleBar;
    }

    @Override
    protected @NonNull FragmentUserCouponBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentUserCouponBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Inner, not static, so its methods can reach the fragment's handler and openPage.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void callAndroid(String message) {
            // The message from the page is prefixed with a "JS called Android" label and toasted.
            XToastUtils.toast("这是Js调用Android的方法，内容:" + message);
        }

        @JavascriptInterface
        public void toRecord() {
            // The page switch is posted to the main looper rather than run on the bridge thread
            // that invoked this method.
            handler.post(() -> openPage(UserIntegralRecordFragment.class));
        }
    }
}
