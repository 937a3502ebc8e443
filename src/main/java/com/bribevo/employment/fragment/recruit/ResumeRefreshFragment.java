/*
 * Shows the resume refresh page, where the user picks one of four duration labels and can open a
 * notice about smart refresh. Tapping a label highlights it, greys the other three, and copies its
 * view tag into both the points-cost text and the refresh-count text. The smart refresh row has
 * two listeners. A touch listener swaps its background by hand to show the pressed state, and its
 * click opens a centred popup about the free trial. Clicks from every registered view go through
 * the single onClick, which tells them apart by view id.
 */
package com.bribevo.employment.fragment.recruit;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentResumeRefreshBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.label.LabelTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 简历刷新页面
 */
@Page(anim = CoreAnim.none)
public class ResumeRefreshFragment extends BaseFragment<FragmentResumeRefreshBinding> implements View.OnClickListener {
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<LinearLayout> linearLayoutList = new ArrayList<>();
    private List<TextView> textViewList = new ArrayList<>();
    private List<TextView> hintTextViewList = new ArrayList<>();


    /**
     * Highlights one label and writes its tag into both summary texts. For example, a tag of 7
     * gives "(消耗7积分)" and "7". Each label must carry a tag in the layout, or getTag().toString()
     * throws.
     */
    private void setActiveLabel(LabelTextView labelTextView) {
        labelTextView.setBackgroundColor(getResources().getColor(R.color.color_label_view_active));
        labelTextView.setTextColor(getResources().getColor(R.color.color_label_view_label_color_active));
        labelTextView.setLabelBackgroundColor(getResources().getColor(R.color.red_back));
        binding.tvJiFengNum.setText(String.format("(消耗%s积分)", labelTextView.getTag().toString()));
        binding.tvRefreshNum.setText(String.format("%s", labelTextView.getTag().toString()));
    }

    /**
     * Only recolours the label and leaves both summary texts alone, so they keep the value of
     * whichever label was last made active.
     */
    private void setInactiveLabel(LabelTextView labelTextView) {
        labelTextView.setBackgroundColor(getResources().getColor(R.color.color_label_view_disable));
        labelTextView.setTextColor(getResources().getColor(R.color.black50));
        labelTextView.setLabelBackgroundColor(getResources().getColor(R.color.color_label_view_label_color_disable));
    }


    @Override
    protected void initViews() {

    }
    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("简历刷新");
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each label branch makes exactly one label active and the other three inactive. Only
        // setActiveLabel writes the summary texts, so the order of the four calls inside a branch
        // does not change the result.
        if (id == R.id.tv_label3) {
            setActiveLabel(binding.tvLabel3);
            setInactiveLabel(binding.tvLabel7);
            setInactiveLabel(binding.tvLabel15);
            setInactiveLabel(binding.tvLabel30);

        } else if (id == R.id.tv_label7) {
            setInactiveLabel(binding.tvLabel3);
            setActiveLabel(binding.tvLabel7);
            setInactiveLabel(binding.tvLabel15);
            setInactiveLabel(binding.tvLabel30);

        } else if (id == R.id.tv_label15) {
            setInactiveLabel(binding.tvLabel3);
            setInactiveLabel(binding.tvLabel7);
            setActiveLabel(binding.tvLabel15);
            setInactiveLabel(binding.tvLabel30);

        } else if (id == R.id.tv_label30) {
            setInactiveLabel(binding.tvLabel3);
            setInactiveLabel(binding.tvLabel7);
            setInactiveLabel(binding.tvLabel15);
            setActiveLabel(binding.tvLabel30);

        } else if (id == R.id.ll_smart_refresh) {
            // 弹窗
            new XPopup.Builder(getContext())
                    .asCustom(new CenterPopupView(requireContext()) {
                        @Override
                        protected int getImplLayoutId() {
                            // The popup body comes from the shared alert layout, and onCreate then
                            // overwrites its content text.
                            return R.layout.dialog_alter;
                        }
                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            // 绑定子视图
                            this.findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The confirm button is the popup's only shown way out, and it
                                    // just closes the popup without doing anything else.
                                    dismiss();
                                }
                            });
                            TextView txtContent = this.findViewById(R.id.txt_dialog_content);
                            // The message tells new users they have a free trial membership during
                            // which the resume refreshes once a day without spending points.
                            txtContent.setText("尊敬的用户，优聘宝给新用户赠送免费体验会员功能权益，体验期间，简历每日自动刷新一次，不需要您花费积分。");
                        }
                    })
                    .show();
        }
    }

    @NonNull
    @Override
    protected FragmentResumeRefreshBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentResumeRefreshBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.ssBtnRefresh.setOnClickListener(this);
        binding.tvLabel3.setOnClickListener(this);
        binding.tvLabel7.setOnClickListener(this);
        binding.tvLabel15.setOnClickListener(this);
        binding.tvLabel30.setOnClickListener(this);
        // This row has both a click listener and the touch listener below, and the touch listener
        // must not consume events or the click would never arrive.
        binding.llSmartRefresh.setOnClickListener(this);
        // 设置触摸事件监听器 切换drawable 动态自定义背景
        binding.llSmartRefresh.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other actions, such as move, are ignored, so the flat pressed colour stays until
                // the finger lifts or the gesture is cancelled.
                switch (event.getAction()) {
                    // The pressed look is drawn by hand: a flat colour on press, and the rounded
                    // drawable put back on release or cancel.
                    case MotionEvent.ACTION_DOWN:
                        // 按钮被按下时
                        binding.llSmartRefresh.setBackgroundColor(getResources().getColor(R.color.color_label_view_active));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 按钮被释放时
                        binding.llSmartRefresh.setBackground((getResources().getDrawable(R.drawable.shape_round_blue_tr_3dp)));
                        break;
                }

                // Returning false leaves the event unconsumed, so the view still performs its
                // click and onClick opens the popup.
                return false;
            }

        });

    }
}
