/*
 * Shows the bundled closeAccount.html page in a web view with a JavaScript bridge, plus an
 * agreement checkbox and a close-account button. The button acts only when the box is checked. It
 * shows a loading dialog, and a main-thread Handler runs finishUnregister three seconds later to
 * show a success toast and dismiss the dialog. Pending callbacks are dropped in onDestroyView.
 */
package com.bribevo.employment.fragment.other;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentCloseAccountBinding;
import com.bribevo.employment.utils.Utils;
import com.bribevo.employment.widget.SmoothCheckBox;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

@Page(anim = CoreAnim.none)
public class CloseAccountFragment extends BaseFragment<FragmentCloseAccountBinding> implements View.OnClickListener {
    /**
     * Bound to the main looper so the delayed callback can touch the dialog; onDestroyView clears
     * it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {

        // Loads the asset page and exposes an AndroidInterface to its script under the name
        // Android.
        Utils.createWebHelper(this, binding.container, "file:///android_asset/closeAccount.html").getJsInterfaceHolder()
                .addJavaObject("Android", new AndroidInterface());

        // The listener only logs; the click handler reads the checked state itself.
        SmoothCheckBox checkBox = findViewById(R.id.cb_check_box);
        checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean b) {
                Log.d("SmoothCheckBox", String.valueOf(b));
            }
        });

    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("注销账号");
    }

    @NonNull
    @Override
    protected FragmentCloseAccountBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentCloseAccountBinding.inflate(inflater, container, attachToRoot);
    }


    public static class AndroidInterface {

        /**
         * The annotation makes this method callable from page script; it shows the passed message
         * in a toast.
         */
        @JavascriptInterface
        public void callAndroid(String msg) {
            XToastUtils.toast("这是Js调用Android的方法，内容:" + msg);
        }
    }


    /**
     * Static and given the dialog as a parameter, so the posted lambda holds no fragment
     * reference.
     */
    private static void finishUnregister(LoadingDialog loadingDialog) {
        XToastUtils.toast("账号已成功注销");
        loadingDialog.dismiss();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close_account) {
            if (binding.cbCheckBox.isChecked()) {
                LoadingDialog loadingDialog = WidgetUtils.getLoadingDialog(getContext());
                loadingDialog.show();
                // 3 * 1000 gives a delay of 3000 ms.
                handler.postDelayed(() -> finishUnregister(loadingDialog), 3 * 1000);
            } else {
                XToastUtils.toast("请阅读并同意 示例应用注销协议");
            }

        }

    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback, so finishUnregister cannot run after the
        // view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.btnCloseAccount.setOnClickListener(this);
    }
}
