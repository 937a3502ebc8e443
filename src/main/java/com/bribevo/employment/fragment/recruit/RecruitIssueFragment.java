/*
 * Drives the screen for publishing a new job posting or editing an existing one, gathering the
 * form's choices into one JobInfoRequest that is sent on submit. initArgs() creates that request,
 * or copies it from a passed JobInfoVo, which also switches on edit mode. In edit mode initViews()
 * then prefills the form, and initListeners() routes the form's clicks to onClick(). Most pickers,
 * menus and dialogs write their choice both onto the matching row's label and onto jobRequest;
 * category, tags and address arrive through fragment results, activity results or an RxBus event.
 * submit() checks address, category and content, then calls the update or create endpoint and
 * opens the manage page a second after success.
 */
package com.bribevo.employment.fragment.recruit;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageMenu;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.kongzue.dialogx.style.KongzueStyle;
import com.kongzue.dialogx.style.MIUIStyle;
import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagAdapter;
import com.bribevo.employment.adapter.bean.OptionBean;
import com.bribevo.employment.adapter.bean.PoiEntity;
import com.bribevo.employment.adapter.bean.UserAddress;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentRecruitIssueBinding;
import com.bribevo.employment.fragment.finder.JobCategoryFragment;
import com.bribevo.employment.fragment.other.AddressSelectFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.JobInfoRequest;
import com.bribevo.employment.utils.ForEachUtils;
import com.bribevo.employment.utils.RegexUtils;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxbus.RxEvent;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.tabbar.TabControlView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so that one onClick() serves every form row registered in
 * initViews() and initListeners().
 */
@Page(anim = CoreAnim.none)
public class RecruitIssueFragment extends BaseFragment<FragmentRecruitIssueBinding> implements View.OnClickListener {

    /**
     * These five views are looked up inside dialog onBind callbacks (agreement and title dialogs),
     * so they are null until that dialog has been shown, and they are replaced each time it
     * reopens.
     */
    private TextView closeButton;
    private TextView replyCommitButton;
    private TextView cancelCommitButton;
    private EditText replyEditText;
    private WebView webView;
    /**
     * Loaded from R.array.job_type_option in initViews(); a label's position in this array is the
     * number stored as jobType.
     */
    private String[] jobTypeOptions;                                        //工种
    private ArrayList<String> selectedTags = new ArrayList<>();             //已选标签
    //工作内容参数
    private ArrayList<JobCategoryTreeVo> selectedJobCategories = new ArrayList<>();

    /**
     * Containers for the welfare and job-requirement tag views; both are emptied in initViews()
     * and refilled by fillEditData() or by tag-edit results.
     */
    FlowLayout welfareTagsLayout;
    FlowLayout jobTagsLayout;

    /**
     * Written by OptionItemSelectListener and read by SelectedOptionTipListener as an index into
     * permissionOptions; package-private so those helper classes can reach it.
     */
    int selectedIndex;
    String[] permissionOptions = new String[]{"拒绝", "询问", "始终允许", "仅在使用中允许"};
    /**
     * The single request object that the pickers write into; created in initArgs() and sent as it
     * stands by submit().
     */
    private JobInfoRequest jobRequest;
    /**
     * Bound inside the salary dialog, like the fields below it, so these are rebound on every
     * showSalaryDialog().
     */
    private FlowTagLayout singleSelectLayout;

    private LinearLayout salaryRangeLayout;            //薪资区域布局
    private NumberWheelLayout startSalaryWheel, endSalaryWheel;
    private TextView cancelButton, submitButton;
    private TextView salaryModeView;
    private int settlementIndex = 0;
    /**
     * Passed as varargs to the settlement MessageMenu; the chosen labels, not their indexes,
     * become settlementMode.
     */
    private String[] settlementModes = new String[]{"月结", "日结", "周结", "完工结", "计件"};
    /**
     * Set by updateSalaryUnit(): the mode code (R, Y, J or M) of the current salary tag and its
     * unit label from unitNames.
     */
    private String salaryModeCode = "";
    private String salaryUnitText = "";
    /**
     * Current wheel values. setSalaryRange() resets them to each mode's minimums, and the wheel
     * listeners overwrite them as the user scrolls.
     */
    private Integer salaryStart = 0, salaryEnd = 0;          //工资范围
    /**
     * Lookup tables filled by initMaps(): unitNames maps a mode code to its unit label, modeCodes
     * maps a salary-tag position to its code, and modeIndexes maps a code to the number sent as
     * salaryMode.
     */
    private Map<String, String> unitNames = new HashMap<>();
    private Map<Integer, String> modeCodes = new HashMap<>();
    private Map<String, Integer> modeIndexes = new HashMap<>();
    /**
     * Flips to true on the first start-wheel selection and is never reset.
     */
    private Boolean salaryRangeSet = false;
    /**
     * Set only when the arguments carry a JobInfoVo under edit-data; it switches the title, the
     * back-dialog text, the submit label and the submit endpoint.
     */
    private boolean isEditMode = false;
    private JobInfoVo editJob = null;


    /**
     * Keep the settlement menu's last multi-selection across openings; selectedIndexes is fed back
     * through setSelection so the next menu opens with it pre-checked.
     */
    private String selectedText;
    private int[] selectedIndexes;

    @Override
    protected void initViews() {
        // Must run before any tab change or submit, since both look labels up in this array.
        jobTypeOptions = getResources().getStringArray(R.array.job_type_option);
        // Only the tip and location rows are wired here; the remaining rows are wired in
        // initListeners().
        binding.rtvIssueTip.setOnClickListener(this);
        binding.ssBtnIssueChooseLocal.setOnClickListener(this);
        // Passes 500 to the content editor's setLength; the editor's text becomes the request
        // content in submit().
        binding.fjEdit.setLength(500);
        jobTagsLayout = binding.tagLayoutJogTags;        //岗位标签
        jobTagsLayout.removeAllViews();
        welfareTagsLayout = binding.tagLayoutWelfareTags;//福利标签
        welfareTagsLayout.removeAllViews();
        initMaps();
        // isEditMode and editJob are assigned only in initArgs(); fillEditData() reads editJob
        // without a null check.
        if (isEditMode) {
            fillEditData();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // 111 carries the job category result, 113 job requirement tags and 114 welfare tags,
        // matching the codes passed to openPageForResult() in onClick().
        if (resultCode == 111) {
            //获取工种上级级选择的ID
            this.selectedJobCategories = data.getParcelableArrayListExtra("selectedJobList");
            //获取下级选择的标签ID
            this.selectedTags = data.getStringArrayListExtra("tagLayoutTags");
            // Joins tag names with "、" and then cuts off the last character, so ["A", "B"] gives
            // "A、B、" and then "A、B".
            String stringTag = "";
            for (String tag : selectedTags) {
                stringTag += tag + "、";
            }
            stringTag = StringUtils.cutString(stringTag, 0, stringTag.length() - 1);
            //修改工种类型
            binding.tvKindText.setText(stringTag);
            // Clears the button's own text so that only tvKindText shows the chosen kinds.
            binding.ssBtnIssueWorkKinds.setText("");
            //工种
            StringBuilder stringBuilder = new StringBuilder();
            for (JobCategoryTreeVo categoryTreeVo : selectedJobCategories) {
                stringBuilder.append(categoryTreeVo.getId());
            }
            if (stringBuilder.length() > 0) {
                jobRequest.setJobCategoryId(stringBuilder.toString());
            }
        } else if (resultCode == 113) { //选中的岗位要求标签
            ArrayList<String> selectedList = data.getStringArrayListExtra("selectedTagList");
            //清空样式
            if (selectedList.isEmpty()) {
                binding.tvJobTagTip.setVisibility(View.VISIBLE);
            } else {
                jobTagsLayout.removeAllViews();
                this.binding.tvJobTagTip.setVisibility(View.GONE);
                //选中的标签
                jobRequest.setJobTags(StringUtils.concatSpiltWith(",", selectedList));
                // The comma-joined string is stored with any "[" and "]" characters removed.
                jobRequest.setJobTags(jobRequest.getJobTags().replace("[", "").replace("]", ""));
            }
            // Runs after the container was cleared in the non-empty case, so the views match the
            // new list.
            for (String tag : selectedList) {                   //选中的标签列表
                //创建文本视图
                addTagView(jobTagsLayout, tag, "blue");
            }
            //调整标签提示信息
            if (jobTagsLayout.getChildCount() > 0) {
                binding.tvJobTagTip.setVisibility(View.GONE);
            }
        } else if (resultCode == 114) { //选中的福利标签
            // Same flow as the 113 branch, applied to the welfare tags, welfareTagsLayout and
            // tvWelfareTagTip.
            ArrayList<String> selectedList = data.getStringArrayListExtra("selectedTagList");
            if (selectedList.isEmpty()) {
                binding.tvWelfareTagTip.setVisibility(View.VISIBLE);
            } else {
                welfareTagsLayout.removeAllViews();
                binding.tvWelfareTagTip.setVisibility(View.GONE);
                //选中的标签
                jobRequest.setWelfareTags(StringUtils.concatSpiltWith(",", selectedList));
                jobRequest.setWelfareTags(jobRequest.getWelfareTags().replace("[", "").replace("]", ""));
            }
            for (String tag : selectedList) {
                //创建文本视图
                addTagView(welfareTagsLayout, tag, "blue");
            }
            //调整标签提示信息
            if (welfareTagsLayout.getChildCount() > 0) {
                binding.tvWelfareTagTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Focuses the field and asks the input method to show the soft keyboard; a null field is
     * ignored. The fragment must be attached, because getActivity() supplies the system service.
     */
    public void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        //设置触摸时可获得焦点
        editText.setFocusableInTouchMode(true);
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @NonNull
    @Override
    protected FragmentRecruitIssueBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentRecruitIssueBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Styles the bar white with black text, picks the title by isEditMode, guards the back
        // button with a confirm popup and adds a 招聘管理 action that opens RecruitManageFragment.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("发布招工");
        if (isEditMode) {
            titleBar.setTitle("修改信息");
        }
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        titleBar.setActionTextColor(R.color.black);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditMode) {
                    // The confirm listener is empty, so "继续修改" keeps the user on the page. Only
                    // the cancel path calls popToBack() to leave.
                    new XPopup.Builder(getContext()).asConfirm("温馨提示", "确定要放弃修改返回吗？", "返回", "继续修改", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            popToBack();
                        }
                    }, false, R.layout.dialog_confim_popup).show();
                } else {
                    // Same layout as the edit branch: the cancel button "暂不发布" calls popToBack(),
                    // and the confirm button "继续发布" does nothing, keeping the user on the form.
                    new XPopup.Builder(getContext()).asConfirm("温馨提示", "确定要退出吗？发布后最快1小时内就能招到靠谱的优秀工人啦！", "暂不发布", "继续发布", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            popToBack();
                        }
                    }, false, R.layout.dialog_confim_popup).show();
                }
            }
        });
        // Dark status-bar icons go with the white status-bar colour set just below.
        StatusBarUtil.setDarkMode(getActivity());
        titleBar.addAction(new TitleBar.TextAction("招聘管理") {
            @Override
            public int getDrawable() {
                return R.drawable.icon_service;
            }

            @Override
            public void performAction(View view) {
                openPage(RecruitManageFragment.class);
            }
        });
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (data != null) {
                String poiJsonString = data.getStringExtra("poiEntity");
                if (StringUtils.isEmpty(poiJsonString)) {
                    return;
                }
                PoiEntity poiEntity = JsonUtil.fromJson(poiJsonString, PoiEntity.class);
                String address = poiEntity.getAddress();
                binding.tvMyAddress.setText(address);
                //获取地址赋值请求参数
                UserAddress addressVo = new UserAddress();
                addressVo.setCity(poiEntity.getCityName());
                // Integer.valueOf throws NumberFormatException unless the city code is a plain
                // decimal number.
                addressVo.setCityId(Integer.valueOf(poiEntity.getCityCode()));
                addressVo.setProvince(poiEntity.getProvinceName());
                addressVo.setDistrict(poiEntity.getAdName());
                addressVo.setLatitude(poiEntity.getLat());
                addressVo.setLongitude(poiEntity.getLon());
                addressVo.setDetail(poiEntity.getSnippet());
                addressVo.setPoiName(poiEntity.getTitle());
                jobRequest.setJobUserAddress(addressVo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches each registered click by view id. The work-kinds check stands alone, so that
        // id also runs through the else-if chain below, which matches none of its branches.
        int id = v.getId();
        if (id == R.id.ssBtn_issue_work_kinds) {
            openPageForResult(JobCategoryFragment.class, 111);
        }
        if(id == R.id.ssBtn_issue_choose_local){
            // No request code is passed, so onFragmentResult() gets nothing from this page; the
            // address reaches the form through the event_address_selected subscription in
            // initListeners().
            openPage(AddressSelectFragment.class); //打开地址选择
        }else if (id == R.id.ssBtn_issue_modify_title){
            showTitleDialog();
        } else if (id == R.id.st_modify_settlement){
            showSettlementMenu();
        } else if (id == R.id.st_modify_salary){
            showSalaryDialog();
        } else if(id == R.id.st_modify_person_num){
            showHeadcountPicker();
        } else if(v.getId() == R.id.btn_modify_job_tags){   //岗位标签
            openPageForResult(TagEditFragment.class, 113);
        } else if(v.getId() == R.id.btn_modify_welfare_tags){//福利标签
            openPageForResult(TagEditFragment.class, 114);
        }else if (id == R.id.rtv_issue_tip){
            showAgreementDialog();
        }else if(id == R.id.st_modify_sex){
            showSexMenu();
        }else if(id == R.id.st_modify_age){
            showAgePicker();
        }else if (id == R.id.st_modify_edu ){
            showEducationPicker();
        }else if(id == R.id.st_modify_marriage){
            showMarriageDialog();
        }else if(id == R.id.st_modify_job_link_man){
            editLinkMan();
        }else if(id == R.id.st_modify_job_phone){
            showPhoneDialog();
        }else if(id == R.id.sb_submit){ //提交
            submit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtils.get().unregisterAll("event_address_selected");
    }

    @Override
    protected void initArgs() {
        jobRequest = new JobInfoRequest();
        jobRequest.setJobType(1);
        // get() returns null for an absent key, instanceof is then false, and the fragment stays
        // in create mode.
        Object dataObj = getArguments().get("edit-data");
        if (dataObj instanceof JobInfoVo) {
            isEditMode = true;
            editJob = (JobInfoVo) dataObj;
            // Serialises the JobInfoVo to JSON and parses it as a JobInfoRequest, so only fields
            // whose JSON names match in both classes carry over.
            jobRequest = GsonUtils.fromJson(GsonUtils.toJson(editJob), JobInfoRequest.class);
        }
    }

    @Override
    protected void initListeners() {
        binding.tvModifyJobType.setOnTabSelectionChangedListener(new TabControlView.OnTabSelectionChangedListener() {
            @Override
            public void onTabSelectionChanged(String oldSelection, String newSelection) {
                Log.i("newSelection", "title:" + oldSelection + " value:" + newSelection);
                // The new tab label is looked up in jobTypeOptions and its index is stored as
                // jobType; a label that is not in the array gives -1.
                int jobType = Arrays.asList(jobTypeOptions).indexOf(newSelection);
                jobRequest.setJobType(jobType);
            }
        });
        binding.ssBtnIssueWorkKinds.setOnClickListener(this);
        binding.stModifySex.setOnClickListener(this);
        binding.stModifyAge.setOnClickListener(this);
        binding.stModifyEdu.setOnClickListener(this);
        binding.stModifyMarriage.setOnClickListener(this);
        binding.ssBtnIssueModifyTitle.setOnClickListener(this);
        binding.stModifyJobPhone.setOnClickListener(this);
        binding.sbSubmit.setOnClickListener(this);

        binding.btnModifyJobTags.setOnClickListener(this);
        binding.btnModifyWelfareTags.setOnClickListener(this);

        binding.stModifySettlement.setOnClickListener(this);
        binding.stModifySalary.setOnClickListener(this);
        binding.stModifyPersonNum.setOnClickListener(this);

        binding.stModifyJobLinkMan.setOnClickListener(this);
        // Event data is cast to UserAddress. The label shows province, city, district and detail
        // joined with no separator, and the object itself is stored on jobRequest.
        RxBusUtils.get().on("event_address_selected", RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent event) throws Exception {
                UserAddress address = (UserAddress) event.getData();
                String wholeAddress = address.getProvince() + address.getCity() + address.getDistrict() + address.getDetail();
                binding.tvMyAddress.setText(wholeAddress);
                //获取地址赋值请求参数
                jobRequest.setJobUserAddress(address);
            }
        });
    }

    /**
     * Fills in the values that no picker writes (job type from the checked tab, and the content
     * text), then validates address, category and content in that order, stopping at the first gap
     * with a toast. An edit with a known id goes to updateJob(); anything else, including edit
     * mode where the copied request has no id, is published as new.
     */
    private void submit() {
        String jobTypeName = binding.tvModifyJobType.getChecked();
        // Walks job_type_option with indexes and sets jobType to the index whose label equals the
        // checked tab; with no match, jobType keeps its earlier value.
        ForEachUtils.forEach(Arrays.asList(getResources().getStringArray(R.array.job_type_option)),(index, option) ->setJobTypeIfMatch(jobTypeName,index,option));
        jobRequest.setContent(binding.fjEdit.getText());
        Log.i("RecruitIssueFragment", GsonUtils.toJson(jobRequest));
        if(jobRequest.getJobUserAddress() == null){
            Toaster.show("请选择工作地址");
            return;
        }
        if(StringUtils.isEmpty(jobRequest.getJobCategoryId())){
            XToastUtils.toast("请选择工种");
            return;
        }
        if (StringUtils.isEmpty(jobRequest.getContent())) {
            XToastUtils.toast("请输入招工详情");
            return;
        }
        Log.i("RecruitIssueFragment","-------------------发布招工/职位数据-----------------------");
        Log.i("RecruitIssueFragment",GsonUtils.toJson(jobRequest));
        Log.i("RecruitIssueFragment","-------------------发布招工/职位数据-----------------------");

        //提交发布/修改请求
        if(isEditMode && jobRequest.getId() != null){
           updateJob(jobRequest);
        }else {
           publishJob(jobRequest);
        }
    }

    @SuppressLint("CheckResult")
    private void updateJob(JobInfoRequest jobRequest) {
        XHttpProxy.proxy(TestApi.IJobService.class)
                .updateJob(jobRequest)
                .subscribeWith(new NoTipRequestSubscriber<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i("RecruitIssueFragment", "-------------修改职位信息详情-返回错误------------------");
                        Log.e("RecruitIssueFragment", e.getMessage());
                    }

                    @Override
                    protected void onSuccess(Object user) {
                        Log.i("RecruitIssueFragment", "-------------修改招聘信息详情------------------");
                        Toaster.show("修改成功");
                        new Handler().postDelayed(()->navigateBack(),1000);
                        Log.i("RecruitIssueFragment", "-------------修改招聘信息详情------------------");
                    }

                    private void navigateBack() {
                        openPage(RecruitManageFragment.class);
                    }
                });
    }

    //工种选择
    private void setJobTypeIfMatch(String jobTypeName, Integer index, String job) {
        // Called once per option by submit(); only the label equal to the checked tab writes its
        // index.
        if(job.equals(jobTypeName)){
            this.jobRequest.setJobType(index);
        }
    }


    //薪资选择
    private String onSalaryTypeSelected(FlowTagLayout parent, int position, List<Integer> selectedList) {
        StringBuilder s = new StringBuilder("选中的内容：\n");
        for (Integer index : selectedList) {
            s.append(parent.getAdapter().getItem(index)).append(";");
        }
        //是否在面议模式，隐藏或显示区域
        if(3 == position){ //面议
            // Position 3 is the 面议 tag (code M), which has no numeric range, so the wheel area is
            // hidden.
            salaryRangeLayout.setVisibility(View.GONE);
        }else{      //非面议
            salaryRangeLayout.setVisibility(View.VISIBLE);
        }
        //更换数字轮
        setSalaryRange(position);
        // setSalaryRange() and updateSalaryUnit() both key on the same position; for example,
        // position 1 sets the 1000–300000 wheels and the label 单位：元/月.
        updateSalaryUnit(position);
        return s.toString();
    }

    //列表容器，添加TextView
    @SuppressLint("UseCompatLoadingForDrawables")
    private void addTagView(FlowLayout parentView, String tagText, String color) {

        // Builds a 12sp tag TextView with 5dp left and bottom margins and 2dp padding, and appends
        // it to the given FlowLayout.
        TextView tagView = new TextView(getContext());

        // 设置 LayoutParams
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtils.dip2px(getContext(), 5),0, 0, DensityUtils.dip2px(getContext(), 5));
        tagView.setPadding(DensityUtils.dip2px(getContext(), 2), DensityUtils.dip2px(getContext(), 2), DensityUtils.dip2px(getContext(), 2), DensityUtils.dip2px(getContext(), 2));
        tagView.setLayoutParams(layoutParams);

        // 设置标签的文本
        tagView.setText(tagText);

        // 设置标签的字体大小
        tagView.setTextSize(12);

        // 设置标签的背景颜色和文本颜色
        if ("blue".equals(color)) {
            // For "blue", setBackground() on the next line replaces this colour with the rounded
            // drawable; "gray" and any other value keep a flat colour background.
            tagView.setBackgroundColor(getResources().getColor(R.color.tag_bg_blue));
            tagView.setBackground(getResources().getDrawable(R.drawable.rounded_corner_tag_blue));
            tagView.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if ("gray".equals(color)) {
            tagView.setBackgroundColor(getResources().getColor(R.color.tag_bg_gray));
            tagView.setTextColor(getResources().getColor(R.color.tag_text_gray));
        }else{
            tagView.setBackgroundColor(getResources().getColor(R.color.tag_bg_blue));
            tagView.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // 将标签添加到父布局中
        parentView.addView(tagView);
    }

    /**
     * Keeps salaryStart and salaryEnd in step with the wheels; until a wheel is moved they hold
     * the defaults set by setSalaryRange().
     */
    private void bindSalaryWheels() {
        startSalaryWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                //记录起始最低工资范围
                salaryStart = item.intValue();
                if(!salaryRangeSet) salaryRangeSet = true;
            }
        });
        endSalaryWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                salaryEnd = item.intValue();
            }
        });
    }

    //发布招工/职位
    @SuppressLint("CheckResult")
    private void publishJob(JobInfoRequest jobRequest) {
        // Same flow as updateJob(), but against the create endpoint and with 发布成功 as the success
        // toast.
        Log.i("RecruitIssueFragment", "-------------发布职位信息详情------------------" + JsonUtil.toJson(jobRequest));
        XHttpProxy.proxy(TestApi.IJobService.class)
                .createJob(jobRequest)
                .subscribeWith(new NoTipRequestSubscriber<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i("RecruitIssueFragment", "-------------发布职位信息详情-返回错误------------------");
                        Log.e("RecruitIssueFragment", e.getMessage());
                    }

                    @Override
                    protected void onSuccess(Object user) {
                        Log.i("RecruitIssueFragment", "-------------发布招聘信息详情------------------");
                        Toaster.show("发布成功");
                        new Handler().postDelayed(() -> navigateBack(), 1000);
                        Log.i("RecruitIssueFragment", "-------------发布招聘信息详情------------------");
                    }

                    private void navigateBack() {
                        openPage(RecruitManageFragment.class);
                    }
                });
    }

    /**
     * Maps a salary-tag position to its mode code and unit, stores both in fields and shows the
     * unit label. Position 0 gives R and "单位：元/日"; position 3 gives M and only "面议", because the 元
     * prefix is skipped for it.
     */
    private String updateSalaryUnit(Integer selectedIndex) {
        String finalModeText = "";
        //面议另外处理
        if (3 != selectedIndex) {
            finalModeText += "单位：元/";
        }
        salaryModeCode = modeCodes.get(selectedIndex);
        salaryUnitText = unitNames.get(modeCodes.get(selectedIndex));
        salaryModeView.setText(finalModeText + salaryUnitText);
        return finalModeText + salaryUnitText;
    }

    /**
     * Copies the edited job's display values onto the form: address detail, category, title,
     * job-type tab, plain-text content, phone, link man, the picker rows and both tag lists. Only
     * labels change here; jobRequest already holds the values from initArgs(), and the link man is
     * read from that copy.
     */
    private void fillEditData() {
        binding.sbSubmit.setText("确认修改");
        // getJobUserAddress() must not be null here. Only the detail part is shown, unlike the
        // full address that the RxBus handler builds.
        binding.tvMyAddress.setText(editJob.getJobUserAddress().getDetail());
        binding.tvKindText.setText(editJob.getJobCategoryName());
        binding.tvTitleText.setText(editJob.getTitle());
        if (editJob.getJobType() != null) {
            binding.tvModifyJobType.setDefaultSelection(editJob.getJobType());
        }
        if (!StringUtils.isEmpty(editJob.getContent())) {
            // The stored content is HTML; it is rendered to plain text for the editor, and
            // submit() later sends the editor's text back.
            binding.fjEdit.setText(Html.fromHtml(editJob.getContent(), Html.FROM_HTML_MODE_COMPACT).toString());
        }
        if (!StringUtils.isEmpty(editJob.getLinkPhone())) {
            binding.stModifyJobPhone.setCenterString(editJob.getLinkPhone());
        }
        binding.stModifyJobLinkMan.setCenterString(jobRequest.getLinkMan());
        binding.stModifySalary.setCenterString(editJob.getSalaryName());
        if (!StringUtils.isEmpty(editJob.getSettlementModeName())) {
            binding.stModifySettlement.setCenterString(editJob.getSettlementModeName());
        }
        if (!StringUtils.isEmpty(editJob.getPersonNumName())) {
            binding.stModifyPersonNum.setCenterString(editJob.getPersonNumName());
        }
        binding.stModifySex.setCenterString(editJob.getSexName());
        binding.stModifyAge.setCenterString(editJob.getAgeName());
        binding.stModifyEdu.setCenterString(editJob.getEduName());

        // getJobTagsList() and getWelfareTagsList() must return non-null lists; each hint is
        // hidden only when at least one tag view was added.
        for (String tag : editJob.getJobTagsList()) {
            addTagView(jobTagsLayout, tag, "blue");
        }
        if (jobTagsLayout.getChildCount() > 0) {
            binding.tvJobTagTip.setVisibility(View.GONE);
        }
        for (String tag : editJob.getWelfareTagsList()) {
            addTagView(welfareTagsLayout, tag, "blue");
        }
        if (welfareTagsLayout.getChildCount() > 0) {
            binding.tvWelfareTagTip.setVisibility(View.GONE);
        }
    }

    /**
     * Salary-tag positions 0–3 map to codes R, Y, J, M (日, 月, 件, 面议), while modeIndexes numbers
     * the codes differently for the request. For example, the tag at position 1 becomes code Y and
     * is sent as salaryMode 2.
     */
    private void initMaps() {
        unitNames.put("R", "日");
        unitNames.put("Y", "月");
        unitNames.put("J", "件");
        unitNames.put("M", "面议");
        modeCodes.put(0, "R");
        modeCodes.put(1, "Y");
        modeCodes.put(2, "J");
        modeCodes.put(3, "M");

        modeIndexes.put("M", 0);
        modeIndexes.put("R", 1);
        modeIndexes.put("Y", 2);
        modeIndexes.put("J", 3);
    }

    //绑定取消、确定按钮
    private void bindSalaryButtons(FullScreenDialog dialog) {
        // Both buttons close over the dialog passed in from onBind, so each opening of the salary
        // dialog rebinds them.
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
                // Rejects any range whose start is not below its end, such as 2000–2000, except in
                // 面议 mode, where the wheels are hidden.
                if (salaryStart >= salaryEnd && !salaryModeCode.equals("M")) {
                    Toaster.show("薪资范围选择错误，起始薪资大于结束薪资");
                } else {
                    dialog.dismiss();
                    Toaster.show("" + salaryStart + "-" + salaryEnd + "元/" + salaryUnitText);
                    // 面议 shows only its unit label; other modes show text such as "1000-2000元/月".
                    String salaryText = salaryModeCode.equals("M") ? salaryUnitText : String.valueOf(salaryStart) + "-" + String.valueOf(salaryEnd) + "元/" + salaryUnitText;
                    binding.stModifySalary.setCenterString(salaryText);
                    //设置工资值
                    jobRequest.setSalaryMode(modeIndexes.get(salaryModeCode));
                    jobRequest.setSalaryUnit(1); //默认元
                    jobRequest.setSalaryStart(salaryStart);
                    jobRequest.setSalaryEnd(salaryEnd);
                }
            }
        });
    }

    /*结算方式选择*/
    private void showSettlementMenu() {
        // Opens a multi-select MessageMenu of settlementModes, pre-checked with the last
        // selection.
        MessageMenu.build().setStyle(KongzueStyle.style());
        //利用可变长度参数的特性传递列表选项
        MessageMenu.show(settlementModes)
                .setMessage("选择合适的结算方式")
                .setTitle("请选择结算方式")
                .setOnMenuItemClickListener(new OnMenuItemSelectListener<MessageMenu>() {
                    // Rebuilds selectedText from scratch on each change, with a space before each
                    // label, so picking 月结 and 周结 gives " 月结 周结".
                    @Override
                    public void onMultiItemSelect(MessageMenu dialog, CharSequence[] text, int[] index) {
                        selectedText = "";
                        for (CharSequence charSequence : text) {
                            selectedText += " " + charSequence;
                        }
                        selectedIndexes = index;
                    }
                })
                .setOkButton("确定", new OnMenuButtonClickListener<MessageMenu>() {
                    // The row shows the text with its leading space, and the request gets it
                    // trimmed ("月结 周结"), or null if no selection callback has run yet.
                    @Override
                    public boolean onClick(MessageMenu baseDialog, View v) {
                        PopTip.show("已选择：" + selectedText);
                        binding.stModifySettlement.setCenterString(selectedText);
                        jobRequest.setSettlementMode(selectedText == null ? null : selectedText.trim());
                        return false;
                    }
                }).setSelection(selectedIndexes); //设置选中
    }

    //显示工资选择项
    private void showSalaryDialog() {
        // Binds the dialog's views to fields and loads the mode tags. It then resets the wheels,
        // their listeners and the unit label to position 0 (日) before wiring the buttons, so every
        // opening starts from 100–200 per day rather than from the last choice.
        FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_dialog_salary_for_recruit_issue, false) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {
                cancelButton = v.findViewById(R.id.btn_cancel);
                submitButton = v.findViewById(R.id.btn_submit);
                salaryModeView = v.findViewById(R.id.tv_salary_mode_name);
                singleSelectLayout = v.findViewById(R.id.flowlayout_single_select);
                salaryRangeLayout = v.findViewById(R.id.ll_salary_range);
                //初始化工资选择参数
                initSalaryTags();
                startSalaryWheel = v.findViewById(R.id.num_salary_start);
                endSalaryWheel = v.findViewById(R.id.num_salary_end);
                setSalaryRange(0);
                bindSalaryWheels();
                updateSalaryUnit(0);
                //绑定点击操作
                bindSalaryButtons(dialog);
            }
        });
    }

    /**
     * Prefills the input with the current link man unless the row is empty or shows the 填写联系人
     * placeholder.
     */
    private void editLinkMan(){
        String linkMan = binding.stModifyJobLinkMan.getCenterString();
        if(StringUtils.isEmpty(linkMan)){
            linkMan = "";
        }
        if(linkMan.equals("填写联系人")){
            linkMan = "";
        }
        new InputDialog("招工联系人", "请输入联系人名称", "确定", "取消", linkMan)
                .setCancelable(false)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                        // Accepts a name only if RegexUtils.isValidName passes and it has at least
                        // two characters. The listener returns true in both branches and dismisses
                        // itself only on success, so a rejected name leaves the dialog open.
                        if (!RegexUtils.isValidName(inputStr) || (inputStr.length() < 2)) {
                            Toaster.show("输入的联系人名称不正确");
                        } else {
                            binding.stModifyJobLinkMan.setCenterString(inputStr);
                            baseDialog.dismiss();
                            jobRequest.setLinkMan(inputStr);
                        }
                        return true;
                    }
                })
                .setStyle(MIUIStyle.style()).show();
    }

    /**
     * Offers three marital options with 已婚 preselected; the pick only updates the row label with
     * item.toString(), and no jobRequest field is set here.
     */
    private void showMarriageDialog() {
        List<OptionBean> options = new ArrayList<>();
        options.add(new OptionBean("0", "未婚"));
        options.add(new OptionBean("1", "已婚"));
        options.add(new OptionBean("2", "不限"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("婚姻状况");
        picker.setBodyWidth(140);
        picker.setData(options);
        picker.setDefaultPosition(1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                binding.stModifyMarriage.setCenterString(item.toString());
            }
        });
        picker.show();
    }

    /**
     * Opens on 1-2人. The option id is sent as personNum, so 3-5人, whose id is "2", is sent as 2.
     */
    private void showHeadcountPicker() {
        List<OptionBean> options = new ArrayList<>();
        options.add(new OptionBean("0", "不定"));
        options.add(new OptionBean("1", "1-2人"));
        options.add(new OptionBean("2", "3-5人"));
        options.add(new OptionBean("3", "6-10人"));
        options.add(new OptionBean("4", "11-20人"));
        options.add(new OptionBean("5", "20人以上"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("人数");
        picker.setBodyWidth(140);
        picker.setData(options);
        picker.setDefaultPosition(1);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                binding.stModifyPersonNum.setCenterString(item.toString());
                OptionBean selected = (OptionBean) item;
                jobRequest.setPersonNum(Integer.parseInt(selected.getId()));
            }
        });
        OptionWheelLayout wheelView = picker.getWheelLayout();
        wheelView.setSelectedTextBold(true);
        wheelView.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // While the wheel scrolls, the picker title echoes the item under the cursor,
                // formatted by the wheel.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    //性别选择
    private void showSexMenu() {
        // The menu position is the sex code sent: 0 不限, 1 男, 2 女. Cancelling leaves both the row
        // and the request unchanged.
        BottomMenu.show(new String[]{"不限", "男", "女"})
                .setMessage("选择性别")
                .setCancelable(false)
                .setCancelButton("取消")
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        binding.stModifySex.setCenterString(text);
                        jobRequest.setSex(which);
                        return false;
                    }
                });
    }

    /**
     * The option id is sent as edu, from 0 (不限) up to 5 (硕士以上); the wheel opens on position 2,
     * 中专、职业技校以上.
     */
    private void showEducationPicker() {
        List<OptionBean> options = new ArrayList<>();
        options.add(new OptionBean("0", "不限"));
        options.add(new OptionBean("1", "初、高中以上"));
        options.add(new OptionBean("2", "中专、职业技校以上"));
        options.add(new OptionBean("3", "大学专科以上"));
        options.add(new OptionBean("4", "大学本科以上"));
        options.add(new OptionBean("5", "硕士以上"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("文化程度");
        picker.setBodyWidth(140);
        picker.setData(options);
        picker.setDefaultPosition(2);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                binding.stModifyEdu.setCenterString(item.toString());
                OptionBean selected = (OptionBean) item;
                jobRequest.setEdu(Integer.parseInt(selected.getId()));
            }
        });
        picker.show();
    }

    /**
     * The ids are the age ceilings, so 30岁以下 is sent as age 30 and 不限 as 0; the wheel opens on
     * 25岁以下.
     */
    private void showAgePicker() {
        List<OptionBean> options = new ArrayList<>();
        options.add(new OptionBean("0", "不限"));
        options.add(new OptionBean("20", "20岁以下"));
        options.add(new OptionBean("25", "25岁以下"));
        options.add(new OptionBean("30", "30岁以下"));
        options.add(new OptionBean("35", "35岁以下"));
        options.add(new OptionBean("40", "40岁以下"));
        options.add(new OptionBean("45", "45岁以下"));
        options.add(new OptionBean("50", "50岁以下"));
        options.add(new OptionBean("55", "55岁以下"));
        OptionPicker picker = new OptionPicker(getActivity());
        picker.setTitle("年龄");
        picker.setBodyWidth(140);
        picker.setData(options);
        picker.setDefaultPosition(2);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                binding.stModifyAge.setCenterString(item.toString());
                OptionBean selected = (OptionBean) item;
                jobRequest.setAge(Integer.parseInt(selected.getId()));
            }
        });
        picker.show();
    }

    /**
     * Opens a bottom input sheet for the job title, with touch interception turned off.
     */
    private void showTitleDialog() {
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.layout_custom_reply) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                replyCommitButton = v.findViewById(R.id.btn_reply_commit);
                cancelCommitButton = v.findViewById(R.id.btn_cancel_commit);
                replyEditText = v.findViewById(R.id.edit_reply_commit);
                // editJob is non-null whenever isEditMode is true, because initArgs() sets both
                // together.
                if(isEditMode && !StringUtils.isEmpty(editJob.getTitle())){
                    replyEditText.setText(editJob.getTitle());
                }
                cancelCommitButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));
                replyCommitButton.setOnClickListener(v1 -> commitTitle(dialog, v1));
                //延迟弹出软键盘
                replyEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 300 ms after binding, through a runnable posted on the input field
                        // itself.
                        showKeyboard(replyEditText);
                    }
                }, 300);
            }

            private void dismissDialog(BottomDialog dialog, View v) {
                dialog.dismiss();
            }

            // Always copies the text to the title label, but only a non-empty title replaces
            // jobRequest's title, so clearing the field blanks the label while the request keeps
            // the earlier title.
            private void commitTitle(BottomDialog dialog, View v) {
                dialog.dismiss();
                binding.tvTitleText.setText(replyEditText.getText().toString());
                if(!replyEditText.getText().toString().isEmpty()){
                    jobRequest.setTitle(replyEditText.getText().toString());
                }
            }

        }).setAllowInterceptTouch(false);
    }

    //修改招聘联系电话
    private void showPhoneDialog(){
        // Prefills the input with the row's current text. Only a number that passes isMobileExact
        // is shown and stored as linkPhone; other input gets a toast, and because true is returned
        // the dialog stays open.
        String phone = binding.stModifyJobPhone.getCenterString();
        new InputDialog("招工电话", "请输入正确的手机号码", "确定", "取消", phone)
                .setCancelable(false)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String phone) {
                        if (com.xuexiang.xutil.common.RegexUtils.isMobileExact(phone)) {
                            binding.stModifyJobPhone.setCenterString(phone);
                            baseDialog.dismiss();
                            jobRequest.setLinkPhone(phone);
                        } else {
                            Toaster.show("输入的手机号码不正确");
                        }
                        return true;
                    }
                }).setStyle(MIUIStyle.style()).show();
    }

    //招聘发布协议
    private void showAgreementDialog() {
        // Shows the publishing agreement page in a full-screen WebView with a close button.
        FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.layout_full_webview) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {
                closeButton = v.findViewById(R.id.btn_close);
                webView = v.findViewById(R.id.webView);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关闭对话框
                        dialog.dismiss();
                    }
                });
                //加载Web资源
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);//开启脚本支持：
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportZoom(false);
                //启用文件访问
                webSettings.setAllowFileAccess(true);
                //允许JS打开新窗口
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                //支持自动加载图片
                webSettings.setLoadsImagesAutomatically(true);
                //设置编码
                webSettings.setDefaultTextEncodingName("utf-8");
                //设置WebViewClient
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    // Each link the page tries to follow is handed to an external ACTION_VIEW
                    // activity, and returning true keeps the WebView on the agreement. If no app
                    // can open the link, the exception is only printed.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //交给外部应用打开链接
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
                String url = "https://www.sample-host.example/protocol/job_pulish_protocol.html";
                webView.loadUrl(url);
            }

        }).setBottomNonSafetyAreaBySelf(false);
    }

    /**
     * Fills the single-choice tag layout from salary_tags_values; each selection goes through
     * onSalaryTagSelected(), which switches the wheels and the unit.
     */
    private void initSalaryTags() {
        BaseTagAdapter<String, TextView> singleSelectAdapter = new FlowTagAdapter(getContext());
        singleSelectLayout.setAdapter(singleSelectAdapter);
        //设置单选
        singleSelectLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        singleSelectLayout.setOnTagSelectListener((parent, position, selectedList) -> onSalaryTagSelected(parent, position, selectedList));
        singleSelectAdapter.addTags(ResUtils.getStringArray(getContext(), R.array.salary_tags_values));
        //默认选中第一个
        singleSelectAdapter.setSelectedPositions(0);
    }

    /**
     * Sets both wheels' range and step for the mode and resets start and end to the lowest values.
     * The end wheel's minimum sits above the start's, so the defaults pass the start-below-end
     * check. Position 0 (日) uses step 100, position 1 (月) step 1000 and position 2 (件) step 10.
     * Position 3 (面议) changes nothing, and null counts as 0.
     */
    private void setSalaryRange(Integer selectedIndex) {
        //设置工资范围
        if (selectedIndex == null) selectedIndex = 0;
        if (selectedIndex == 0) {
            startSalaryWheel.setRange(100, 2000, 100);
            endSalaryWheel.setRange(200, 2100, 100);
            salaryStart = 100;
            salaryEnd = 200;
        } else if (selectedIndex == 1) {     //月薪选择
            startSalaryWheel.setRange(1000, 290000, 1000);
            endSalaryWheel.setRange(2000, 300000, 1000);
            salaryStart = 1000;
            salaryEnd = 2000;
        } else if (selectedIndex == 2) {     //计件选择
            startSalaryWheel.setRange(1, 490, 10);
            endSalaryWheel.setRange(10, 500, 10);
            salaryStart = 1;
            salaryEnd = 10;
        }
    }

    /**
     * Hands the tag listener's raw list to onSalaryTypeSelected(), which does the work.
     */
    private void onSalaryTagSelected(FlowTagLayout parent, int position, List selectedList) {
        onSalaryTypeSelected(parent, position, selectedList);
    }

}
