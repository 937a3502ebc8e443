/*
 * Lets the user edit profile fields: job kind, job address, expected salary and phone number, each
 * opened from a row in the bound layout. onClick sends each row tap to its own flow, and each flow
 * writes its result back into that row's centre text in black. The salary dialog looks up its
 * views when it binds and keeps them in fields. The mode tags, the two number wheels and the
 * submit check then share salaryMode, salaryUnit, rangeStart and rangeEnd. initData must fill the
 * two lookup maps before any salary mode is resolved.
 */
package com.bribevo.employment.fragment.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentBasicsInfoBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.RegexUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @DESC: 基础信息
 */
@Page(anim = CoreAnim.none)
public class BasicsInfoFragment extends BaseFragment<FragmentBasicsInfoBinding> implements View.OnClickListener {
    //============== 薪资类型选择弹窗
    private TextView cancelButton;
    private TextView submitButton;
    private TextView salaryModeView;
    private FlowTagLayout salaryTagLayout;
    private LinearLayout salaryRangeLayout;
    private NumberWheelLayout startWheel;
    private NumberWheelLayout endWheel;

    //============== 当前选中的薪资类型
    private String salaryMode = "";
    private String salaryUnit = "";    //选中薪资类型的中文描述
    private Integer rangeStart = 0;
    private Integer rangeEnd = 0;

    //============== 薪资类型模式 和 薪资单位
    private Map<String, String> unitNames = new HashMap<>();
    private Map<Integer, String> modeCodes = new HashMap<>();

    //============== 薪资数字滚动框改变
    private Boolean rangeChanged = false;

    /**
     * Gives a white title bar with black text and a back arrow, and makes the status bar white
     * with dark icons so they stay readable.
     */
    @Override
    protected TitleBar initTitleBar() {
        // 创建标题栏
        final TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("基础资料");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @Override
    public void onClick(View v) {
        // Each row has its own id. Any other view id falls through with no action.
        int id = v.getId();
        if (id == R.id.stv_modify_kind) {
            openNewPage(FindJobInfoFragment.class);
        } else if (id == R.id.stv_job_address) {
            showAddressPicker();
        } else if (id == R.id.stv_job_salary) {
            showSalaryDialog();
        } else if (id == R.id.stv_phone_number) {
            showPhoneInputDialog();
        }

    }

    @Override
    protected void initViews() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        // unitNames maps a mode code to the label shown after "元/". modeCodes maps a tag position
        // (0–3) to that code, so position 1 resolves to "Y" and then to "月".
        unitNames.put("R", "日");
        unitNames.put("Y", "月");
        unitNames.put("J", "件");
        unitNames.put("M", "面议");
        modeCodes.put(0, "R");
        modeCodes.put(1, "Y");
        modeCodes.put(2, "J");
        modeCodes.put(3, "M");
    }

    @Override
    protected void initListeners() {
        // All four rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.stvModifyKind.setOnClickListener(this);
        binding.stvJobAddress.setOnClickListener(this);
        binding.stvJobSalary.setOnClickListener(this);
        binding.stvPhoneNumber.setOnClickListener(this);
    }

    private void showPhoneInputDialog() {
        new InputDialog("系统提示", "请输入正确的手机号码", "确定", "取消", "")
                .setCancelable(false)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog dialog, View v, String inputStr) {
                        // Input is accepted only when RegexUtils.isMobileExact returns true. Returning true
                        // keeps DialogX from closing the dialog by itself. The valid branch
                        // therefore dismisses explicitly, and the invalid branch leaves the dialog
                        // open for another try. setCancelable(false) means only the buttons close
                        // it.
                        if (RegexUtils.isMobileExact(inputStr)) {
                            binding.stvPhoneNumber.setCenterString(inputStr);
                            binding.stvPhoneNumber.setCenterTextColor(getResources().getColor(R.color.black));
                            dialog.dismiss();
                            return true;
                        } else {
                            Toaster.show("输入的手机号码不正确");
                            return true;
                        }
                    }
                })
                .show();
    }

    /**
     * Lets the user pick a province and city and shows the chosen text in the job address row.
     */
    private void showAddressPicker() {
        final AddressPicker picker = new AddressPicker(getActivity());
        picker.setTitle("省市选择");
        // The second value is set as the city default. The county default is left empty.
        picker.setAddressMode(1);
        picker.setDefaultValue("520000", "520100", "");
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

            }
        });
        // The row is written on every wheel change, not only on confirm, so scrolling alone
        // already changes the job address text.
        picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                // Joins each wheel's display text with no separator, and mirrors the result into
                // the picker title so the user sees the combined address while scrolling.
                String address = String.format("%s%s%s", picker.getFirstWheelView().formatItem(first),
                        picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third));
                picker.getTitleView().setText(address);

                binding.stvJobAddress.setCenterString(address);
                binding.stvJobAddress.setCenterTextColor(getResources().getColor(R.color.black));
            }
        });
        picker.show();
    }

    /**
     * 展示薪资选择全屏弹窗
     */
    private void showSalaryDialog() {
        // The dialog's views are looked up again on each bind and stored in fields, so the helpers
        // called below always work on the dialog that is currently open.
        FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_dialog_salary, false) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {
                // 域值
                cancelButton = v.findViewById(R.id.btn_cancel);
                submitButton = v.findViewById(R.id.btn_submit);
                salaryModeView = v.findViewById(R.id.tv_salary_mode_name);
                salaryTagLayout = v.findViewById(R.id.flowlayout_single_select);
                salaryRangeLayout = v.findViewById(R.id.ll_salary_range);
                // 初始化组件
                initModeTags();
                // The wheels must be found before setSalaryRange, which calls setRange on them and
                // would otherwise use null or stale fields.
                startWheel = v.findViewById(R.id.num_salary_start);
                endWheel = v.findViewById(R.id.num_salary_end);
                setSalaryRange(0);
                setupWheelListeners();
                // 默认模式
                updateSalaryMode(0);
                bindSalaryDialogButtons(dialog);
            }
        });
    }

    //============================== 滑轮 及 模式编写 =========================================
    private void setupWheelListeners() {
        // The wheel listeners only run when the user scrolls. Until then rangeStart and rangeEnd
        // keep the defaults that setSalaryRange wrote.
        startWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                rangeStart = item.intValue();
                rangeChanged = true;
            }
        });
        endWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                rangeEnd = item.intValue();
            }
        });
    }

    /**
     * Sets the shared salaryMode and salaryUnit for the tag position and shows the unit label.
     * Only keys 0–3 exist in modeCodes.
     */
    private String updateSalaryMode(Integer position) {
        String salaryUnitWord = "";
        String point;

        // Position 3 is the negotiable mode, so it gets no "元/" prefix and the label is just "面议".
        // Position 2 gives "单位：元/件".
        if (3 == position) {
            point = "";
        } else {
            point = "单位：元/";
        }
        salaryMode = modeCodes.get(position);
        salaryUnit = unitNames.get(modeCodes.get(position));
        salaryUnitWord = point + salaryUnit;
        salaryModeView.setText(salaryUnitWord);
        return salaryUnitWord;
    }

    /**
     * Cancel only closes the dialog. Submit checks the range, then writes the salary row.
     */
    private void bindSalaryDialogButtons(FullScreenDialog dialog) {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelButton.setText("取消");
        submitButton.setText("确定");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A range counts as valid only when start is strictly below end, so 200–200 is
                // rejected. The negotiable mode skips the check because its range is hidden.
                if (rangeStart >= rangeEnd && !salaryMode.equals("M")) {
                    Toaster.show("薪资范围选择错误，起始薪资大于结束薪资");
                } else {
                    dialog.dismiss();
                    if (salaryMode.equals("M")) {
                        binding.stvJobSalary.setCenterString(salaryUnit);
                    } else {
                        // For example, daily mode with start 300 and end 800 shows "300-800元/日".
                        binding.stvJobSalary.setCenterString(rangeStart + "-" + rangeEnd + "元/" + salaryUnit);
                    }

                    binding.stvJobSalary.setCenterTextColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    /**
     * @param range 0 ; 1 ; 2; 3
     */
    private void setSalaryRange(Integer range) {
        if (range == null) {
            range = 0;
        }
        if (range == 0) {
            // In daily mode the end wheel sits one step above the start wheel, so the defaults 100
            // and 200 pass the submit check.
            startWheel.setRange(100, 2000, 100);
            endWheel.setRange(200, 2100, 100);
            rangeStart = 100;
            rangeEnd = 200;

        } else if (range == 1) {
            startWheel.setRange(1000, 290000, 1000);
            endWheel.setRange(2000, 300000, 1000);
            rangeStart = 1000;
            rangeEnd = 2000;

        } else if (range == 2) {
            // Piece-rate steps by 10 from 1, so the start wheel offers 1, 11, 21 … up to 481. The
            // end wheel offers 10, 20 … 500.
            startWheel.setRange(1, 490, 10);
            endWheel.setRange(10, 500, 10);
            rangeStart = 1;
            rangeEnd = 10;

        }
    }

    /**
     * Fills the single-select mode tags from the string array and preselects the first tag, which
     * matches the mode-0 state set in onBind.
     */
    private void initModeTags() {
        BaseTagAdapter<String, TextView> salaryModeAdapter = new FlowTagAdapter(getContext());
        salaryTagLayout.setAdapter(salaryModeAdapter);
        // 单选模式
        salaryTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        salaryTagLayout.setOnTagSelectListener(this::onTagSelected);
        salaryModeAdapter.addTags(ResUtils.getStringArray(getContext(), R.array.tags_values));
        salaryModeAdapter.setSelectedPositions(0);
    }

    private void onTagSelected(FlowTagLayout parent, int position, List selectedList) {
        onTagsChanged(parent, position, selectedList);
    }

    /**
     * The tapped index drives the rest of the dialog. The range wheels are hidden for index 3 and
     * shown otherwise. Then the wheels and the unit label are reset for the new mode. The string
     * of selected tag texts is only built and returned.
     */
    private String onTagsChanged(FlowTagLayout parent, int index, List<Integer> selectedList) {
        StringBuilder sb = new StringBuilder();
        sb.append("选中的内容：\n");
        for (int i : selectedList) {
            sb.append(parent.getAdapter().getItem(i));
            sb.append(";");
        }
        String s = sb.toString();

        if (3 == index) {
            salaryRangeLayout.setVisibility(View.GONE);
        } else {
            salaryRangeLayout.setVisibility(View.VISIBLE);
        }

        setSalaryRange(index);
        updateSalaryMode(index);
        return s;
    }

    // 视图绑定
    @NonNull
    @Override
    protected FragmentBasicsInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentBasicsInfoBinding.inflate(inflater, container, attachToRoot);
    }
}
