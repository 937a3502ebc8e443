/*
 * Lets the user choose how long a resume stays boosted, from 1 to 30 days, on a wheel picker. The
 * choice updates the shown duration, the points cost at 12 per day, and the end time counted from
 * today. The confirm button opens a centered dialog with a fixed notice, and the dialog's button
 * only closes it. initViews shows the values for the first option, and the picker also starts on
 * that option.
 */
package com.bribevo.employment.fragment.other;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.bean.OptionBean;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentResumeExigenceBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.DateUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 简历加急
 *
 */
@Page(anim = CoreAnim.none)
public class ResumeExigenceFragment extends BaseFragment<FragmentResumeExigenceBinding> implements View.OnClickListener {
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Day count of the current choice, taken from the picked option's id; 1 matches the first
     * option shown by initViews.
     */
    private Integer selectedDays = 1; // 默认选中 24小时(1天)


    /**
     * 时间
     */
    private void showTimePicker() {
        // 创建选项数据
        final List<OptionBean> options = new ArrayList<>();
        // Each id is a whole number of days that is later parsed as an int; for example, "15"
        // means 15 days.
        options.add(new OptionBean("1", "24小时(1天)"));
        options.add(new OptionBean("2", "48小时(2天)"));
        options.add(new OptionBean("3", "72小时(3天)"));
        options.add(new OptionBean("4", "4天"));
        options.add(new OptionBean("5", "5天"));
        options.add(new OptionBean("6", "6天"));
        options.add(new OptionBean("7", "7天"));
        options.add(new OptionBean("8", "8天"));
        options.add(new OptionBean("9", "9天"));
        options.add(new OptionBean("10", "10天"));
        options.add(new OptionBean("15", "15天"));
        options.add(new OptionBean("30", "30天"));

        // 创建OptionPicker
        final OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("加急时间");
        picker.setBodyWidth(140);
        picker.setData(options);
        // 设置默认选项(这里设置默认选中"1天")
        picker.setDefaultPosition(0);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                // 获取选中的OptionBean
                OptionBean option = options.get(index);
                selectedDays = Integer.parseInt(option.getId());
                binding.tvExigenceTime.setText(item.toString());

                // The cost is days times 12; for example, picking "3" shows 36.
                binding.tvExigenceIntegral.setText(String.valueOf(Integer.parseInt(option.getId()) * 12));
                // The end time is today plus the chosen number of days, formatted with a full date
                // and a short time.
                binding.tvExigenceTimeEnd.setText(DateUtils.date2String(DateUtils.nDaysAfterToday(Integer.parseInt(option.getId())), DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT)));
            }
        });
        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index, Object item) {
                // While the wheel scrolls, the title shows the option under the cursor; the fields
                // on the page change only once an option is picked.
                picker.getTitleView().setText(picker.getWheelView().formatItem(index));
            }
        });

        picker.show();
    }

    @Override
    protected void initViews() {
        // 设置默认数据
        binding.tvExigenceTime.setText("24小时(1天)");
        // 加急积分
        binding.tvExigenceIntegral.setText("12");
        // These defaults match option 0: a one-day duration, 1 × 12 = 12 points, and an end time
        // one day from today.
        binding.tvExigenceTimeEnd.setText(DateUtils.date2String(DateUtils.nDaysAfterToday(1), DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT)));

    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("");
    }

    @NonNull
    @Override
    protected FragmentResumeExigenceBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentResumeExigenceBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Both clicks go to onClick, which tells them apart by view id.
        binding.rlChooseTime.setOnClickListener(this);
        binding.btnExigenceConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        /*
         * 加急时间选择
         * 确认加急
         */
        if (v.getId() == R.id.rl_choose_time) {
            showTimePicker();
        } else if (v.getId() == R.id.btn_exigence_confirm) {
            // Confirming only opens a custom XPopup center dialog built on the dialog_alter
            // layout, which shows a fixed notice text.
            new XPopup.Builder(getContext())
                    .asCustom(new CenterPopupView(requireContext()) {
                        @Override
                        protected int getImplLayoutId() {
                            return R.layout.dialog_alter;
                        }

                        @Override
                        protected void onCreate() {
                            super.onCreate();
                            findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog's confirm button only dismisses it; selectedDays
                                    // is not used here.
                                    dismiss();
                                }
                            });
                            TextView txt_dialog_content = findViewById(R.id.txt_dialog_content);
                            txt_dialog_content.setText("尊敬的用户，快聘通给新用户赠送免费体验会员功能权益，体验期间，您可享受免费加急服务，您的加急请求已经提交给客服审核。");
                        }
                    })
                    .show();
        }

    }
}
