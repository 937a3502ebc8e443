/*
 * Collects a contact string and feedback text, asks for confirmation, and posts them to the
 * feedback service while a loading dialog is shown. Two other buttons each open a centered popup
 * with customer-service details, and both popups use the same layout. After a successful post the
 * page shows a thank-you toast and closes itself two seconds later through the shared main-thread
 * handler. Any pending work on that handler is dropped when the view is destroyed. initListeners
 * wires all three buttons to onClick, which dispatches on the view id.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tu.loadingdialog.LoadingDailog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentFeedBackBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.FeedbackRequest;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.Objects;

/*
*
* 意见反馈
* */
@Page(anim = CoreAnim.none)
public class FeedBackFragment extends BaseFragment<FragmentFeedBackBinding> implements View.OnClickListener {
    private static String tag = FragmentFeedBackBinding.class.getSimpleName();
    /**
     * Bound to the main looper so the delayed page exit runs on the UI thread. It is kept as a
     * field so onDestroyView can clear it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /*
     * 提交反馈信息
     * */
    @SuppressLint("CheckResult")
    private void submitFeedback(){
        //加载进度条
        LoadingDailog dialog = new LoadingDailog.Builder(getContext())
                .setMessage("提交数据中...")
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .create();
        // The dialog can be closed by back press or an outside tap, but that only hides it. The
        // subscription returned below is not kept, and nothing here disposes it.
        dialog.show();

        // Request body is the contact text plus the feedback content text.
        // requireNonNull throws NullPointerException if getText() returns null, and it runs after
        // the loading dialog is already showing.
        XHttpProxy.proxy(TestApi.IUniversal.class).saveFeedback(
                new FeedbackRequest(Objects.requireNonNull(binding.etContact.getText()).toString(),binding.editContent.getContentText())
        ).subscribeWith(new NoTipRequestSubscriber<Void>(){
            @Override
            public void onError(ApiException e) {
                // The dialog is dismissed first on both the error and success paths, so it never
                // stays up after the request has finished.
                dialog.dismiss();
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
            }

            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(Void o) {
                dialog.dismiss();
                ToastUtils.toast("感谢您提交反馈意见，客服会及时跟进处理");
                //延迟退出页面
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Leaving 2000 ms after the toast gives the user time to read it. If the
                        // view is destroyed first, onDestroyView removes this callback and the pop
                        // never runs.
                        FeedBackFragment.this.popToBack();
                    }
                }, 2000);

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("意见反馈");
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if(id == R.id.st_online_service){
            new XPopup.Builder(getContext())
                    .asCustom(new CenterPopupView(getContext()) {

                        @Override
                        protected int getImplLayoutId() {
                            // Both service popups inflate this same layout. The phone popup
                            // differs only in its title text and in revealing the tip line, which
                            // this popup leaves as inflated.
                            return R.layout.dialogx_show_service;
                        }
                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            //设置按钮与点击事件
                            findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismiss();
                                }
                            });
                            //标题
                            TextView title = findViewById(R.id.txt_dialog_title);
                            title.setText("微信搜索：示例服务 公众号");
                        }
                    }).show();
        } else if(id == R.id.st_phone_service){
            new XPopup.Builder(getContext())
                    .asCustom(new CenterPopupView(getContext()) {

                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialogx_show_service;
                        }
                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            //设置按钮与点击事件
                            findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismiss();
                                }
                            });
                            //标题
                            TextView title = findViewById(R.id.txt_dialog_title);
                            // The title is a fixed label followed by the number held in the
                            // about_link_phone string resource.
                            String titleStr = "客服电话：" + FeedBackFragment.this.getString(R.string.about_link_phone);
                            title.setText(titleStr);
                            TextView tip = findViewById(R.id.txt_service_tip);
                            // The tip view has to be made visible here because the layout is
                            // shared with the online-service popup, which never touches it.
                            tip.setVisibility(View.VISIBLE);
                            tip.setText("周一到周六 每天9：00-18：00");
                        }
                    }).show();

        }else if(id == R.id.btn_feedback){
            // 带回调监听的Confirm弹窗
            new XPopup.Builder(getContext()).asConfirm(
                    "提示",
                    "是否提交反馈信息？",
                    "取消",
                    "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The check is on the character length of the content. With 21
                            // characters the feedback is submitted; with exactly 20, or an empty
                            // field, only the toast appears and nothing is sent.
                            if(binding.editContent.getContentText().length() > 20)submitFeedback();
                            else ToastUtils.toast("反馈内容不能为空,且大于20个汉字");
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    }, false).show();
        }
    }

    @NonNull
    @Override
    protected FragmentFeedBackBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentFeedBackBinding.inflate(inflater,container,attachToRoot);
    }

    @Override
    protected void initListeners() {
        binding.stOnlineService.setOnClickListener(this);
        binding.stPhoneService.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending Runnable and message on this handler, including the
        // delayed popToBack, before the view goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


}
