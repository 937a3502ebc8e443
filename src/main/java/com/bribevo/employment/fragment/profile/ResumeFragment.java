/*
 * Shows the signed-in user's resume and lets each field be edited in place, sending every change
 * to the resume service. loadResumeInfo fetches a ResumeInfoVo and stores it in resumeInfo, then
 * bindResumeInfo copies it into the views and the per-category list. Each editor (pickers, input
 * dialog, city picker, result pages) calls newResumeRequest, sets one field and calls
 * submitResumeInfo, whose success reloads the whole resume so the screen shows the server's
 * values. Salary per job category goes through a full-screen dialog whose wheels write salaryMin
 * and salaryMax, then through submitJobCategory. initViews must run first, since it builds the
 * adapter, the mode maps and loadingDialog, and edits need resumeInfo from a finished load.
 */
package com.bribevo.employment.fragment.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagAdapter;
import com.bribevo.employment.adapter.bean.OptionBean;
import com.bribevo.employment.adapter.jobCategory.CategoryConfigInfo;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentResumeBinding;
import com.bribevo.employment.fragment.finder.JobCategoryAttrFragment;
import com.bribevo.employment.fragment.finder.JobCategoryFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.ResumeInfoRequest;
import com.bribevo.employment.http.bean.ResumeInfoVo;
import com.bribevo.employment.http.bean.ResumeJobCategoryRequest;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.RegexUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人中心-我的简历详情
 */

@Page(anim = CoreAnim.none)
public class ResumeFragment extends BaseFragment<FragmentResumeBinding> implements View.OnClickListener {
    private static String TAG = "ResumeFragment";
    /**
     * Created in initPopup from popupItems; clicking one of its items only shows that item's title
     * as a toast.
     */
    private XUISimplePopup popup;
    // 弹出菜单Items ，图标 + 文字
    public static AdapterItem[] popupItems = new AdapterItem[]{
            new AdapterItem("登陆", R.drawable.icon_add_user),
            new AdapterItem("筛选", R.drawable.icon_auth1),
            new AdapterItem("设置", R.drawable.icon_setting)
    };
    /**
     * Rebuilt by newResumeRequest before each edit, so one request carries only the identifiers
     * plus the single field being changed.
     */
    private ResumeInfoRequest resumeRequest;
    /**
     * Index into the find-state BottomMenu labels, used as its preselected row; the starting 1 is
     * the second label. It is updated only locally when a row is chosen.
     */
    private int findStateIndex = 1;
    /**
     * Last resume returned by loadResumeInfo; null until the first load succeeds. newResumeRequest
     * and the salary submit read its id fields.
     */
    private ResumeInfoVo resumeInfo;
    private ArrayList<String> tagLayoutTags = new ArrayList<>();
    /**
     * Backing list of jobCategoryAdapter; it is cleared and refilled in place and never
     * reassigned, because the adapter holds this same list object.
     */
    private List<CategoryConfigInfo> jobCategoryConfigs = new ArrayList<CategoryConfigInfo>();
    private CommonAdapter<CategoryConfigInfo> jobCategoryAdapter;
    private ListView listView;
    /**
     * Key of the salary mode chosen in the dialog (R, Y, J or M), set by updateSalaryModeText; M
     * marks negotiable pay and skips the range check on submit.
     */
    private String salaryModeKey = "";
    private String salaryModeName = "";
    /**
     * Current wheel values; setSalaryRangeForMode resets them to a mode's lowest pair and the
     * wheel listeners overwrite them on each scroll.
     */
    private Integer salaryMin = 0;
    private Integer salaryMax = 0;
    /**
     * Three lookups filled in initViews: salaryModeNames turns a key into its label,
     * salaryModeKeys turns a tag position into a key, and salaryModeIds turns a key into the
     * number sent as salaryMode. The ids don't follow the tag order: position 0 gives key R, which
     * is sent as 1, and position 3 gives M, which is sent as 0.
     */
    private Map<String, String> salaryModeNames = new HashMap<String, String>();
    private Map<Integer, String> salaryModeKeys = new HashMap<Integer, String>();
    private Map<String, Integer> salaryModeIds = new HashMap<String, Integer>();
    private Boolean salaryChanged = false;

    /**
     * Spinner dialog built by initLoadingDialog; both submit methods show it and dismiss it on
     * success or on error.
     */
    private CustomDialog loadingDialog = null;
    private List<JobCategoryTreeVo> selectedJobs = new ArrayList<>();
    /**
     * Views of the salary dialog, looked up again on each bind in showSalaryDialog and then used
     * by the salary helper methods.
     */
    private TextView cancelButton;
    private TextView submitButton;
    private TextView salaryModeView;
    //薪资标签布局
    private FlowTagLayout salaryTagLayout;
    /**
     * Category id of the last tapped salary or attribute cell in the list.
     */
    private Integer selectedTagId;
    private LinearLayout salaryRangeLayout;
    private NumberWheelLayout salaryStartWheel;
    private NumberWheelLayout salaryEndWheel;

    /**
     * Marriage options; the picked OptionBean's id is sent as marriageStatus, while its toString
     * text goes into the view. Default position 1 preselects the second option.
     */
    private void showMarriagePicker() {
        List<OptionBean> marriageOptions = new ArrayList<>();
        marriageOptions.add(new OptionBean("0", "未婚"));
        marriageOptions.add(new OptionBean("1", "已婚"));
        marriageOptions.add(new OptionBean("2", "保密"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("婚姻状况");
        picker.setBodyWidth(140);
        picker.setData(marriageOptions);
        picker.setDefaultPosition(1);  //默认已婚状态
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                binding.tvMarriage.setText(item.toString());
                OptionBean selectedItem = (OptionBean) item;
                // The view is updated before the request is sent; a successful submit reloads the
                // resume and overwrites it with the server's name for the status.
                newResumeRequest();
                resumeRequest.setMarriageStatus(selectedItem.getId());
                submitResumeInfo(resumeRequest);
            }
        });

        picker.show();
    }

    /**
     * Opens the salary editor for one job category; the id is passed on to bindSalaryDialogButtons
     * so the result updates that category's row and request.
     */
    private void showSalaryDialog(Integer jobCategoryId) {
        FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_dialog_salary, false) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {
                // The views are looked up before initSalaryTags and the range helpers run, since
                // those read the fields set here.
                cancelButton = v.findViewById(R.id.btn_cancel);
                submitButton = v.findViewById(R.id.btn_submit);
                salaryModeView = v.findViewById(R.id.tv_salary_mode_name);
                salaryTagLayout = v.findViewById(R.id.flowlayout_single_select);
                salaryRangeLayout = v.findViewById(R.id.ll_salary_range);
                initSalaryTags();
                salaryStartWheel = v.findViewById(R.id.num_salary_start);
                salaryEndWheel = v.findViewById(R.id.num_salary_end);
                // The dialog always opens in mode 0 with its lowest pair, 100 and 200, not with
                // the category's saved salary.
                setSalaryRangeForMode(0);  // 初始化为 "日" 的范围
                setSalaryListeners();
                // Sets salaryModeKey to R and the label to 单位：元/日, so the submit check and the
                // label match mode 0 until a tag is tapped.
                updateSalaryModeText(0);
                bindSalaryDialogButtons(dialog, jobCategoryId);
            }
        });
    }

    /**
     * Eight work-year bands with ids 0 to 7; the picked id is sent as workYears. Default position
     * 1 preselects 1-3年.
     */
    private void showWorkYearsPicker() {
        List<OptionBean> workYearsOptions = new ArrayList<>();
        workYearsOptions.add(new OptionBean("0", "0-1年"));
        workYearsOptions.add(new OptionBean("1", "1-3年"));
        workYearsOptions.add(new OptionBean("2", "3-5年"));
        workYearsOptions.add(new OptionBean("3", "5-7年"));
        workYearsOptions.add(new OptionBean("4", "7-10年"));
        workYearsOptions.add(new OptionBean("5", "10-15年"));
        workYearsOptions.add(new OptionBean("6", "15-20年"));
        workYearsOptions.add(new OptionBean("7", "20年以上"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("工作年限");
        picker.setBodyWidth(140);
        picker.setData(workYearsOptions);
        picker.setDefaultPosition(1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                binding.tvWorkYears.setText(item.toString());
                OptionBean selectedItem = (OptionBean) item;
                newResumeRequest();
                resumeRequest.setWorkYears(selectedItem.getId());
                submitResumeInfo(resumeRequest);
            }
        });
        // While the wheel scrolls, the title shows the centred item, so the user sees the value
        // before confirming it.
        OptionWheelLayout wheelView = picker.getWheelLayout();
        wheelView.setSelectedTextBold(true);
        wheelView.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int index, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(index));
            }
        });
        picker.show();
    }

    /**
     * The find-state menu changes only local state: the chosen label goes into tvSwitchFindState
     * and its index into findStateIndex. No request is sent.
     */
    private void showFindStateMenu() {
        List<String> findStateOptions = new ArrayList<>();
        findStateOptions.add("暂不找活");
        findStateOptions.add("随时到岗");
        findStateOptions.add("月内到岗");
        findStateOptions.add("考虑机会");
        // Labels appear in this order, so index 0 is 随时到岗 and 3 is 暂不找活; setSelection below
        // highlights the stored index.
        BottomMenu.show(new String[]{"随时到岗", "月内到岗", "考虑机会", "暂不找活"})
                .setMessage("找活状态会影响被推荐的几率，以及影响老板的决定")
                .setTitle("找活状态")
                .setCancelable(false)
                .setCancelButton("确定", new OnMenuButtonClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu baseDialog, View v) {
                        return false;
                    }
                })
                .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        findStateIndex = index;
                        XToastUtils.toast(text);
                        binding.tvSwitchFindState.setText(text);
                        return true;
                    }
                })
                .setSelection(findStateIndex);
    }

    /**
     * Writes the new salary label into every config whose id matches, so duplicate ids all change,
     * then refreshes the list on the UI thread.
     */
    private void updateJobCategorySalary(String salary, Integer jobCategoryId) {
        jobCategoryConfigs.stream().forEach(info -> {
            applySalaryName(jobCategoryId, salary, info);
        });
        XUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                jobCategoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void submitResumeInfo(ResumeInfoRequest resumeInfoRequest) {
        // loadingDialog is built in initViews() by initLoadingDialog, so this must not run before that.
        loadingDialog.show();
        // On success the full resume is reloaded instead of patching views, so all labels come
        // from the server. On error only the spinner is dismissed and the server's message shown,
        // and the view edited before the call keeps the new value.
        XHttpProxy.proxy(TestApi.IResumeService.class).updateResume(resumeInfoRequest).subscribeWith(new NoTipRequestSubscriber() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                loadingDialog.dismiss();
                ToastUtils.toast(e.getDisplayMessage());
                Log.i(TAG, "-------------更新简历信息详情-返回错误------------------");
                Log.e(TAG, e.getMessage());
            }

            @Override
            protected void onSuccess(Object response) {
                Log.i(TAG, "-------------更新简历信息详情------------------");
                loadingDialog.dismiss();
                loadResumeInfo();
                Toaster.show("修改成功");
                Log.i(TAG, "-------------更新简历信息详情------------------");
            }
        });
    }

    /**
     * Same flow as submitResumeInfo, but posts one category's salary; the reload on success
     * rebuilds the category rows from the server list when that list is non-empty.
     */
    @SuppressLint("CheckResult")
    private void submitJobCategory(ResumeJobCategoryRequest resumeJobCategoryRequest) {
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IResumeService.class).updateResumeJobCategorySalary(resumeJobCategoryRequest).subscribeWith(new NoTipRequestSubscriber() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                loadingDialog.dismiss();
                ToastUtils.toast(e.getDisplayMessage());
                Log.i(TAG, "-------------更新简历信息详情-返回错误------------------");
                Log.e(TAG, e.getMessage());
            }

            @Override
            protected void onSuccess(Object response) {
                Log.i(TAG, "-------------更新简历信息详情------------------");
                loadingDialog.dismiss();
                loadResumeInfo();
                Toaster.show("修改成功");
                Log.i(TAG, "-------------更新简历信息详情------------------");
            }
        });
    }

    @Override
    protected void initViews() {
        // The order below matters: the adapter and mode maps exist before any click can reach
        // them, and loadingDialog is built before the first load so later submits find it.
        binding.progressViewCircleSmall.startProgressAnimation();
        listView = binding.listview;
        // Each row binds one CategoryConfigInfo and stores its category id as the tag of the
        // salary and attribute texts, so the click handlers can tell which category was tapped.
        jobCategoryAdapter = new CommonAdapter<CategoryConfigInfo>(getContext(), R.layout.item_resume_job_category, jobCategoryConfigs) {
            @Override
            protected void convert(ViewHolder viewHolder, CategoryConfigInfo categoryConfigInfo, int position) {
                viewHolder.setText(R.id.tv_job_category_name, categoryConfigInfo.getJobCategoryName());
                viewHolder.setText(R.id.tv_job_want_salary, categoryConfigInfo.getSalaryName());
                viewHolder.setText(R.id.tv_job_attr_value, categoryConfigInfo.getJobCategoryAttrValue());
                viewHolder.setTag(R.id.tv_job_want_salary, categoryConfigInfo.getJobCategoryId());
                viewHolder.getView(R.id.tv_job_want_salary).setTag(categoryConfigInfo.getJobCategoryId());
                viewHolder.setTag(R.id.tv_job_attr_value, categoryConfigInfo.getJobCategoryId());
                viewHolder.setOnClickListener(R.id.tv_job_want_salary, v -> onSalaryClick(v));
                viewHolder.setOnClickListener(R.id.tv_job_attr_value, v -> onAttrClick(v));
            }

            private void onSalaryClick(View view) {
                Object tag = view.getTag();
                // Reads back the id stored in convert; a tag of 12, for example, opens the salary
                // dialog for category 12.
                selectedTagId = Integer.parseInt(tag.toString());
                showSalaryDialog(selectedTagId);
            }

            private void onAttrClick(View view) {
                selectedTagId = Integer.parseInt(view.getTag().toString());
                // Opens the attribute page for the tapped category.
                openJobCategoryAttr(selectedTagId);
            }
        };
        listView.setAdapter(jobCategoryAdapter);
        // Key to display label.
        salaryModeNames.put("R", "日");
        salaryModeNames.put("Y", "月");
        salaryModeNames.put("J", "件");
        salaryModeNames.put("M", "面议");
        // Tag position to key; buildSelectedTagText passes the tapped tag's position here, so
        // positions 0 to 3 stand for 日, 月, 件 and 面议.
        salaryModeKeys.put(0, "R");  // 日
        salaryModeKeys.put(1, "Y");  // 月
        salaryModeKeys.put(2, "J");  // 件
        salaryModeKeys.put(3, "M");  // 面议
        // Key to the salaryMode number sent to the server.
        salaryModeIds.put("M", 0);
        salaryModeIds.put("R", 1);
        salaryModeIds.put("Y", 2);
        salaryModeIds.put("J", 3);
        // Places a 折扣 badge at the end of the continue-refresh button, vertically centred.
        BadgeView badgeView = new BadgeView(getContext());
        badgeView.bindTarget(binding.ssBtnContinueRefresh)
                .setBadgeGravity(Gravity.END | Gravity.CENTER)
                .setBadgeText("折扣");
        // The switch only flips tvFindStateText in onClick; its listener is set here rather than
        // in initListeners.
        binding.sbFindState.setOnClickListener(this);
        binding.sbFindState.setChecked(true);
        initPopup();

        initLoadingDialog();
        loadResumeInfo();
    }

    private void bindResumeInfo(ResumeInfoVo resumeInfo) {
        JsonUtil.toJson(resumeInfo);
        // The avatar is loaded only when a URL is present, so an empty value leaves the view with
        // its current image.
        if (Utils.isNotEmpty(resumeInfo.getAvatar())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(binding.tvUserAvatar.getContext())
                    .load(resumeInfo.getAvatar())
                    .apply(options)
                    .into(binding.tvUserAvatar);
        }
        binding.tvNikeName.setText(resumeInfo.getNickname());
        // An age of 0 is shown as 年龄保密 rather than 0岁.
        if (resumeInfo.getAge() == 0) {
            binding.tvUserAge.setText("年龄保密");
        } else {
            binding.tvUserAge.setText(resumeInfo.getAge() + "岁");
        }

        binding.tvUserNation.setText(resumeInfo.getNation());
        binding.tvUserIpRegion.setText(resumeInfo.getIpRegion());
        binding.tvJobLinkPhone.setText(resumeInfo.getJobLinkPhone());
        // tvJobHopeCategory is set twice; the later call with getJobCategoryName is the text that
        // stays on screen.
        binding.tvJobHopeCategory.setText(resumeInfo.getJobCategory());
        try {
            binding.tvSelfIntro.setText(resumeInfo.getIntroduce());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvWorkYears.setText(resumeInfo.getWorkYearsName());
        binding.tvEducation.setText(resumeInfo.getEducationName());
        binding.tvMarriage.setText(resumeInfo.getMarriageStatusName());
        binding.tvSwitchFindState.setText(resumeInfo.getJobStateName());
        binding.tvJobHopeCategory.setText(resumeInfo.getJobCategoryName());
        binding.tvWantCity.setText(resumeInfo.getJobCityName());
        if (resumeInfo.getRealNameAuth()) {
            binding.tvIsRealNameAuthed.setVisibility(View.VISIBLE);
        } else {
            binding.tvIsRealNameAuthed.setVisibility(View.GONE);
        }
        // Rows are replaced only when the server sends a non-empty list; an empty or missing list
        // keeps the rows already shown.
        if (!CollectionUtils.isEmpty(resumeInfo.getCategoryConfigInfoList())) {
            jobCategoryConfigs.clear();
            jobCategoryConfigs.addAll(resumeInfo.getCategoryConfigInfoList());
            jobCategoryAdapter.notifyDataSetChanged();
        }
    }

    //设置标签添加
    private void initSalaryTags() {
        // Single-select tags; position 0 is selected at the start, matching the mode 0 that the
        // dialog opens in.
        BaseTagAdapter<String, TextView> tagAdapter = new FlowTagAdapter(getContext());
        salaryTagLayout.setAdapter(tagAdapter);
        salaryTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);  // 单选
        salaryTagLayout.setOnTagSelectListener((parent, changedPosition, selectedList) -> onSalaryTagSelected(parent, changedPosition, selectedList));
        tagAdapter.addTags(ResUtils.getStringArray(getContext(), R.array.tags_values));
        tagAdapter.setSelectedPositions(0);
    }

    private static void onPopupItemClick(XUISimpleAdapter adapter, AdapterItem item, int position) {
        XToastUtils.toast(item.getTitle().toString());
    }

    /**
     * The string built by buildSelectedTagText is discarded; the call matters only for its side
     * effects on the range and the mode.
     */
    private void onSalaryTagSelected(FlowTagLayout parent, int changedPosition, List<Integer> selectedList) {
        buildSelectedTagText(parent, changedPosition, selectedList);
    }

    /**
     * Compares with intValue because two Integer objects with the same value, for example 1000,
     * can differ under ==.
     */
    private static void applySalaryName(Integer targetId, String salaryName, CategoryConfigInfo info) {
        if (info.getJobCategoryId().intValue() == targetId.intValue()) {
            info.setSalaryName(salaryName);
        }
    }

    private void showPhoneInputDialog() {
        // Prefills the dialog with the number currently shown, so the user edits it instead of
        // retyping it.
        String currentPhone = binding.tvJobLinkPhone.getText().toString();
        new InputDialog("系统提示", "请输入正确的手机号码", "确定", "取消", currentPhone).setCancelable(false)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog dialog, View v, String inputText) {
                        // Only input that passes RegexUtils.isMobileExact is shown and submitted. Otherwise a
                        // toast appears and nothing is sent.
                        if (RegexUtils.isMobileExact(inputText)) {
                            binding.tvJobLinkPhone.setText(inputText);
                            // The dialog is closed by this call only on the valid branch.
                            dialog.dismiss();
                            newResumeRequest();
                            resumeRequest.setJobLinkPhone(inputText);
                            submitResumeInfo(resumeRequest);
                        } else {
                            Toaster.show("输入的手机号码不正确");
                        }
                        return true;
                    }
                })
                .show();
    }

    private void showCityPicker() {
        // Province-and-city picker; the chosen city name is shown and sent as jobCity.
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        cityPicker.init(getContext());
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String cityName;
                cityName = city.getName();
                // For a directly administered city the city level is named 市辖区, so the province
                // name is used instead; province 北京 with city 市辖区 stores 北京.
                if (city.getName().equals("市辖区")) {
                    cityName = province.getName();
                }
                binding.tvWantCity.setText(cityName);
                // 上传到服务器
                newResumeRequest();
                resumeRequest.setJobCity(cityName);
                submitResumeInfo(resumeRequest);
            }

            @Override
            public void onCancel() {
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * Six education levels with ids 0 to 5; default position 2 preselects 大学专科, and the picked id
     * is sent as education.
     */
    private void showEducationPicker() {
        List<OptionBean> educationOptions = new ArrayList<>();
        educationOptions.add(new OptionBean("0", "初、高中"));
        educationOptions.add(new OptionBean("1", "中专、职业技校"));
        educationOptions.add(new OptionBean("2", "大学专科"));
        educationOptions.add(new OptionBean("3", "大学本科"));
        educationOptions.add(new OptionBean("4", "硕士"));
        educationOptions.add(new OptionBean("5", "博士"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("文化程度");
        picker.setBodyWidth(140);
        picker.setData(educationOptions);
        picker.setDefaultPosition(2);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int index, Object item) {
                binding.tvEducation.setText(item.toString());
                OptionBean selectedItem = (OptionBean) item;
                newResumeRequest();
                resumeRequest.setEducation(selectedItem.getId());
                submitResumeInfo(resumeRequest);
            }
        });

        picker.show();
    }

    private void openJobCategoryAttr(Integer jobCategoryId) {
        // Passes the category id under the key cid with request code 102.
        openPageForResult(JobCategoryAttrFragment.class, "cid", jobCategoryId, 102);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode: 100 carries the job categories chosen on the
        // category page and 101 the self-introduction text.
        if (resultCode == 100) {
            tagLayoutTags = data.getStringArrayListExtra("tagLayoutTags");
            // The loop below iterates this list directly, so the result must include
            // selectedJobList.
            selectedJobs = data.getParcelableArrayListExtra("selectedJobList");
            String jobCategoryName = "";
            String jobCategoryIds = "";
            List<CategoryConfigInfo> jobCategoryConfigInfos = new ArrayList<CategoryConfigInfo>();
            // Builds a display string joined by 、, an id string joined by commas, and fresh rows
            // with 请选择 placeholders for salary and attributes. Jobs (3, 电工) and (7, 焊工) give
            // 电工、焊工、 and 3,7,.
            for (JobCategoryTreeVo selectedJob : selectedJobs) {
                jobCategoryName += selectedJob.getName() + "、";
                CategoryConfigInfo categoryConfigInfo = new CategoryConfigInfo(selectedJob.getId(), selectedJob.getName(), "请选择", "请选择");
                jobCategoryConfigInfos.add(categoryConfigInfo);
                jobCategoryIds += selectedJob.getId() + ",";
            }
            if (!StringUtils.isEmpty(jobCategoryName)) {
                // Drops the trailing 、, so the example becomes 电工、焊工; the id string keeps its
                // trailing comma when sent.
                jobCategoryName = StringUtils.cutString(jobCategoryName, 0, jobCategoryName.length() - 1);
                binding.tvJobHopeCategory.setText(jobCategoryName);
            }
            if (!StringUtils.isEmpty(jobCategoryIds)) {
                // 上传到服务器
                newResumeRequest();
                resumeRequest.setJobCategory(jobCategoryIds);
                submitResumeInfo(resumeRequest);
            }

            // The new rows replace the old list and discard earlier salary labels; the swap is
            // posted to the UI thread as in updateJobCategorySalary.
            if (!jobCategoryConfigInfos.isEmpty()) {
                XUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jobCategoryConfigs.clear();
                        jobCategoryConfigs.addAll(jobCategoryConfigInfos);
                        jobCategoryAdapter.notifyDataSetChanged();
                    }
                });
            }

        }else if (resultCode == 101){
            // Text from the self-introduction page is shown and sent as introduce.
            String introduce = data.getStringExtra("introText");
            binding.tvSelfIntro.setText(introduce);
            // 上传到服务器
            newResumeRequest();
            resumeRequest.setIntroduce(introduce);
            submitResumeInfo(resumeRequest);
        }
    }

    @Override
    @NonNull
    protected FragmentResumeBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentResumeBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Returns null so no TitleBar is added; the status bar instead gets dark icons on a white
        // background.
        StatusBarUtils.setStatusBarLightMode(getActivity());
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return null;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id every click registered in initListeners and initViews.
        if (v.getId() == R.id.sb_find_state) {
            // Only the local label changes; nothing is sent for the switch.
            if (((SwitchButton) v).isChecked()) {
                binding.tvFindStateText.setText("找活中");
            } else {
                binding.tvFindStateText.setText("暂停找活");
            }
        } else if (v.getId() == R.id.btn_modify_profile) {
            openPage(ProfileFragment.class);
        } else if (v.getId() == R.id.ssBtn_modify_resume) {
            openPage(BasicsInfoFragment.class);
        } else if (v.getId() == R.id.stv_modify_kind) {
            // 暂无操作
        } else if (v.getId() == R.id.iv_go_back) {
            this.popToBack();
        } else if (v.getId() == R.id.tv_switch_find_state) {
            showFindStateMenu();
        } else if (v.getId() == R.id.ll_city_picker) {
            showCityPicker();
        } else if (v.getId() == R.id.tv_job_hope_category) {
            // Request codes 100 and 101 here match the result codes handled in onFragmentResult.
            openPageForResult(JobCategoryFragment.class, 100);
        } else if (v.getId() == R.id.btn_job_link_phone) {
            showPhoneInputDialog();
        } else if (v.getId() == R.id.btn_self_intro) {
            openPageForResult(SelfIntroductionFragment.class, 101);
        } else if (v.getId() == R.id.tv_work_years) {
            showWorkYearsPicker();
        } else if (v.getId() == R.id.tv_education) {
            showEducationPicker();
        } else if (v.getId() == R.id.tv_marriage) {
            showMarriagePicker();
        }
    }

    @Override
    protected void initListeners() {
        binding.btnModifyProfile.setOnClickListener(this);
        binding.ssBtnModifyResume.setOnClickListener(this);
        binding.ivGoBack.setOnClickListener(this);
        binding.tvSwitchFindState.setOnClickListener(this);
        binding.llCityPicker.setOnClickListener(this);
        binding.btnJobLinkPhone.setOnClickListener(this);
        binding.tvJobHopeCategory.setOnClickListener(this);
        binding.btnSelfIntro.setOnClickListener(this);
        binding.tvWorkYears.setOnClickListener(this);
        binding.tvEducation.setOnClickListener(this);
        binding.tvMarriage.setOnClickListener(this);
    }

    /**
     * 初始化 PopupMenu
     */
    private void initPopup() {
        popup = new XUISimplePopup<>(getContext(), popupItems)
                .create((adapter, item, position) -> {
                    onPopupItemClick(adapter, item, position);
                });
    }

    private void setSalaryRangeForMode(Integer mode) {
        // Sets both wheels to the mode's range and resets salaryMin and salaryMax to the lowest
        // start and end. Null becomes mode 0. Mode 3 and any other value change nothing, leaving
        // the previous mode's range and values. Mode 1, for example, gives start 1000 to 290000
        // and end 2000 to 300000 in steps of 1000, with min 1000 and max 2000.
        if (mode == null) {
            mode = 0;
        }
        if (mode == 0) {  // 日薪
            salaryStartWheel.setRange(100, 2000, 100);
            salaryEndWheel.setRange(200, 2100, 100);
            salaryMin = 100;
            salaryMax = 200;
        } else if (mode == 1) {  // 月薪
            salaryStartWheel.setRange(1000, 290000, 1000);
            salaryEndWheel.setRange(2000, 300000, 1000);
            salaryMin = 1000;
            salaryMax = 2000;
        } else if (mode == 2) {  // 件薪
            salaryStartWheel.setRange(1, 490, 10);
            salaryEndWheel.setRange(10, 500, 10);
            salaryMin = 1;
            salaryMax = 10;
        }
    }

    /**
     * Starts a request holding only id, uid and resumeNo from resumeInfo; each caller then sets
     * the single changed field. resumeInfo must already be loaded.
     */
    private void newResumeRequest() {
        resumeRequest = null;
        resumeRequest = new ResumeInfoRequest();
        resumeRequest.setId(resumeInfo.getId());
        resumeRequest.setUid(resumeInfo.getUid());
        resumeRequest.setResumeNo(resumeInfo.getResumeNo());
    }

    private void bindSalaryDialogButtons(FullScreenDialog dialog, Integer jobCategoryId) {
        // Cancel only closes the dialog. Submit checks the range, shows the new label in the list
        // at once, then posts the salary for this category.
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
                // Rejects an equal or inverted range unless the mode is negotiable: day mode with
                // start 500 and end 300, or both at 500, shows an error and keeps the dialog open.
                if ((salaryMin >= salaryMax) && !salaryModeKey.equals("M")) {
                    Toaster.show("薪资范围选择错误，起始薪资大于结束薪资");
                } else {
                    dialog.dismiss();
                    Toaster.show(String.valueOf(salaryMin) + "-" + String.valueOf(salaryMax) + "元/" + salaryModeName);
                    String salaryName;
                    // Negotiable pay shows only the label 面议; the other modes produce a label such
                    // as 100-200元/日.
                    if (salaryModeKey.equals("M")) {
                        salaryName = salaryModeName;
                    } else {
                        salaryName = String.valueOf(salaryMin) + "-" + String.valueOf(salaryMax) + "元/" + salaryModeName;
                    }
                    updateJobCategorySalary(salaryName, jobCategoryId);

                    // 上传到服务器
                    ResumeJobCategoryRequest resumeJobCategoryRequest = new ResumeJobCategoryRequest();
                    resumeJobCategoryRequest.setJobCategoryId(jobCategoryId);
                    // salaryMode comes from salaryModeIds, so day mode is sent as 1 and negotiable
                    // as 0; salaryUnit is always 1, and the current wheel values are sent even for
                    // negotiable pay.
                    resumeJobCategoryRequest.setSalaryMode(salaryModeIds.get(salaryModeKey));
                    resumeJobCategoryRequest.setResumeId(resumeInfo.getId());
                    resumeJobCategoryRequest.setSalaryUnit(1);
                    resumeJobCategoryRequest.setSalaryStart(salaryMin);
                    resumeJobCategoryRequest.setSalaryEnd(salaryMax);
                    submitJobCategory(resumeJobCategoryRequest);

                }
            }
        });
    }

    //设置事件处理
    private void setSalaryListeners() {
        // 起始薪资滚轮滚动事件
        salaryStartWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                // Each scroll overwrites the shared start value that the submit check and the
                // request read.
                salaryMin = item.intValue();
                salaryChanged = true;
            }
        });
        // 结束薪资滚轮滚动事件
        salaryEndWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                // Each scroll overwrites the shared end value read by the submit check and the
                // request.
                salaryMax = item.intValue();
            }
        });
    }

    private String updateSalaryModeText(Integer mode) {
        // Sets salaryModeKey and salaryModeName for the tag position and writes the label; mode 3
        // drops the unit prefix. Mode 0 gives 单位：元/日, and mode 3 gives only 面议.
        String unitKey = "单位：元";
        String unitValue = "/";
        if (3 == mode) {
            unitKey = "";
            unitValue = "";
        }
        salaryModeKey = salaryModeKeys.get(mode);
        salaryModeName = salaryModeNames.get(salaryModeKeys.get(mode));
        salaryModeView.setText(unitKey + unitValue + salaryModeName);
        return unitKey + unitValue + salaryModeName;
    }

    @SuppressLint("CheckResult")
    private void loadResumeInfo() {
        // Shows the stateful loading view, then either the content or an error whose 重试 button
        // calls this method again.
        binding.llStateful.showLoading();
        XHttpProxy.proxy(TestApi.IResumeService.class).getUserResumeInfo()
                .subscribeWith(new NoTipRequestSubscriber<ResumeInfoVo>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(TAG, "-------------招工信息详情-返回错误------------------");
                        Log.e(TAG, e.getMessage());
                        binding.llStateful.showError("请求数据失败" + e.getDisplayMessage(), "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadResumeInfo();
                            }
                        });
                    }

                    @Override
                    protected void onSuccess(ResumeInfoVo response) {
                        Log.i(TAG, "-------------招工信息详情------------------");
                        Log.i(TAG, GsonUtils.toJson(response));
                        // Stored before binding, so later edits and salary submits can build their
                        // requests from it.
                        resumeInfo = response;
                        Log.i(TAG, "-------------招工信息详情------------------");
                        bindResumeInfo(resumeInfo);
                        binding.llStateful.showContent();
                    }
                });
    }

    private void initLoadingDialog() {
        // Built once and reused by both submit methods; the empty onBind shows the spinner layout
        // as it is.
        loadingDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_layout_spinkit) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

            }
        });
    }

    /**
     * 构建选中的内容文本，并按选中的薪资模式更新滚轮范围和模式文本
     */
    private String buildSelectedTagText(FlowTagLayout parent, int changedPosition, List<Integer> selectedList) {
        StringBuilder sb = new StringBuilder("选中的内容：\n");
        // Collects the selected tag texts; in single-select mode this is at most one item.
        for (int i : selectedList) {
            sb.append(parent.getAdapter().getItem(i)).append(";");
        }
        // Position 3 is negotiable pay, so the range wheels are hidden; any other position shows
        // them again.
        if (3 == changedPosition) {
            salaryRangeLayout.setVisibility(View.GONE);
        } else {
            salaryRangeLayout.setVisibility(View.VISIBLE);
        }
        setSalaryRangeForMode(changedPosition);  // 更新滚轮的范围
        updateSalaryModeText(changedPosition);  // 更新模式文本
        return sb.toString();
    }

}
