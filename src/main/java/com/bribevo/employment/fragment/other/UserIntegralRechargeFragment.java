/*
 * Shows the points recharge page from the bundled appcz/index.html in a web view. initViews
 * creates the web helper and exposes AndroidInterface to scripts as "Android". initTitleBar
 * applies the yellow theme with a "points recharge" title. From the page, scripts can show a
 * toast, open the points record page, or press recharge. Recharge takes no payment: it opens a
 * centered popup telling the user that new users get a free member trial and need not recharge.
 */
package com.bribevo.employment.fragment.other;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.bribevo.employment.R;
import com.bribevo.employment.core.webview.BaseWebViewFragment;
import com.bribevo.employment.databinding.FragmentUserIntegralRechargeBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class UserIntegralRechargeFragment extends BaseWebViewFragment<FragmentUserIntegralRechargeBinding> implements View.OnClickListener {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        // The page's path comes from the app's assets folder, not the network.
        webHelper = Utils.createWebHelper(this,binding.container, "file:///android_asset/appcz/index.html");
        // Registered under "Android", so the HTML reaches callAndroid, toList and recharge through
        // window.Android.
        webHelper.getJsInterfaceHolder().addJavaObject("Android",new AndroidInterface());
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("积分充值");
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftTextColor(R.color.white);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_white));
        titleBar.setBackgroundResource(R.color.colorBgKingYellow);
        // Sets the window's status bar to the same yellow as the title bar background.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBgKingYellow));
        return titleBar;
    }

    @Override
    protected @NonNull FragmentUserIntegralRechargeBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentUserIntegralRechargeBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Inner class so its methods can use the fragment's context, openPage and popup builders.
     */
    public class AndroidInterface {

        @JavascriptInterface
        public void callAndroid(String message) {
            XToastUtils.toast("这是Js调用Android的方法，内容:" + message);
        }

        @JavascriptInterface
        public void toList() {
            // Opens the points record screen, the same page the other points screens reach.
            openPage(UserIntegralRecordFragment.class);
        }

        @JavascriptInterface
        public void recharge() {
            // Builds a custom XPopup around an anonymous CenterPopupView and shows it at once;
            // each call to recharge shows a new popup.
            new XPopup.Builder(getContext()).asCustom(new CenterPopupView(requireContext()) {
                @Override
                protected int getImplLayoutId() {
                    // The popup's body comes from dialog_alter, which must contain the btn_confirm
                    // and txt_dialog_content ids looked up below.
                    return R.layout.dialog_alter;
                }

                @Override
                protected void onCreate() {
                    // The base onCreate runs before the views are looked up, and findViewById here
                    // searches the popup's own layout, not the fragment's.
                    super.onCreate();
                    findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm button is the popup's only handled control and closes it
                            // through dismiss().
                            dismiss();
                        }
                    });
                    ((TextView)findViewById(R.id.txt_dialog_content)).setText("尊敬的用户，优工汇给新用户赠送免费体验会员功能权益，您无需充值，就可免费使用所有会员功能，权益截至时间请关注系统通知消息");
                }
            }).show();
        }
    }

}
