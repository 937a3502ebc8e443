/*
 * Binds the recruitment-posting form layout to typed fields so callers reach its views without
 * repeated lookups. inflate inflates R.layout.fragment_recruit_issue, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each required child by ID in a fixed order
 * and hands them all to the private constructor, which stores one final reference per view. If any
 * lookup finds nothing, bind stops at that ID and throws a NullPointerException naming the
 * resource, so a partly filled binding is never returned. bind also casts the root to
 * RelativeLayout, so the layout's top-level element must be one.
 */
package com.bribevo.employment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bribevo.employment.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.tabbar.TabControlView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import fj.edittextcount.lib.FJEditTextCount;

/**
 * 发布招聘信息视图绑定
 */
public final class FragmentRecruitIssueBinding implements ViewBinding {
    /**
     * Top-level view of the layout. It is kept private and exposed only through getRoot, which
     * returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is assigned once in the constructor and is never null, because bind
     * refuses to build the object when any of these views is absent.
     */
    @NonNull
    public final LinearLayout btnModifyJobTags;

    @NonNull
    public final LinearLayout btnModifyWelfareTags;

    @NonNull
    public final XUIAlphaTextView btnSelfIntro;

    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final FJEditTextCount fjEdit;

    /**
     * recruitIssueView0 and recruitIssueView1 are FlexboxLayout while the other recruitIssueView
     * fields are LinearLayout. Each declared type must match the element type in the layout,
     * because bind assigns each lookup to a local of that type and a mismatch fails with
     * ClassCastException.
     */
    @NonNull
    public final FlexboxLayout recruitIssueView0;

    @NonNull
    public final FlexboxLayout recruitIssueView1;

    @NonNull
    public final LinearLayout recruitIssueView2;

    /**
     * The 22 suffix is part of the ID recruit_issue_view22 as written. bind looks it up between
     * recruit_issue_view2 and recruit_issue_view3.
     */
    @NonNull
    public final LinearLayout recruitIssueView22;

    @NonNull
    public final LinearLayout recruitIssueView3;

    @NonNull
    public final LinearLayout recruitIssueView4;

    @NonNull
    public final LinearLayout recruitIssueView5;

    @NonNull
    public final XUIAlphaTextView rtvIssueTip;

    @NonNull
    public final SuperButton sbSubmit;

    @NonNull
    public final SuperButton ssBtnIssueChooseLocal;


    @NonNull
    public final SuperButton ssBtnIssueModifyTitle;


    @NonNull
    public final SuperButton ssBtnIssueWorkKinds;


    @NonNull
    public final SuperButton ssBtnIssueWorkKinds2;


    /**
     * Nine SuperTextView rows, each found through the st_modify_* ID that matches its field name.
     */
    @NonNull
    public final SuperTextView stModifyAge;


    @NonNull
    public final SuperTextView stModifyEdu;


    @NonNull
    public final SuperTextView stModifyJobLinkMan;


    @NonNull
    public final SuperTextView stModifyJobPhone;


    @NonNull
    public final SuperTextView stModifyMarriage;


    @NonNull
    public final SuperTextView stModifyPersonNum;


    @NonNull
    public final SuperTextView stModifySalary;


    @NonNull
    public final SuperTextView stModifySettlement;


    @NonNull
    public final SuperTextView stModifySex;

    /**
     * The field name mirrors the resource ID tag_layout_jog_tags exactly. Renaming the ID in the
     * layout also breaks the R.id reference in bind.
     */
    @NonNull
    public final FlowLayout tagLayoutJogTags;

    @NonNull
    public final FlowLayout tagLayoutWelfareTags;

    @NonNull
    public final XUIAlphaTextView tvJobTagTip;

    @NonNull
    public final XUIAlphaTextView tvKindText;

    /**
     * Despite the tv prefix this is a TabControlView, not a text view. The element with ID
     * tv_modify_job_type must be a TabControlView, or the typed assignment in bind fails.
     */
    @NonNull
    public final TabControlView tvModifyJobType;

    @NonNull
    public final XUIAlphaTextView tvMyAddress;

    @NonNull
    public final XUIAlphaTextView tvTipText1;

    @NonNull
    public final XUIAlphaTextView tvTitleText;

    @NonNull
    public final XUIAlphaTextView tvWelfareTagTip;

    /**
     * Only bind calls this constructor. It takes the root plus 36 child views by position, and
     * eight of them are XUIAlphaTextView. Swapping two same-typed arguments still compiles but
     * wires a field to the wrong view, so the argument order in bind must follow this parameter
     * list exactly.
     */
    private FragmentRecruitIssueBinding(@NonNull RelativeLayout rootView,
                                        @NonNull LinearLayout btnModifyJobTags,
                                        @NonNull LinearLayout btnModifyWelfareTags,
                                        @NonNull XUIAlphaTextView btnSelfIntro,
                                        @NonNull CheckBox cbProtocol,
                                        @NonNull FJEditTextCount fjEdit,
                                        @NonNull FlexboxLayout recruitIssueView0,
                                        @NonNull FlexboxLayout recruitIssueView1,
                                        @NonNull LinearLayout recruitIssueView2,
                                        @NonNull LinearLayout recruitIssueView22,
                                        @NonNull LinearLayout recruitIssueView3,
                                        @NonNull LinearLayout recruitIssueView4,
                                        @NonNull LinearLayout recruitIssueView5,
                                        @NonNull XUIAlphaTextView rtvIssueTip,
                                        @NonNull SuperButton sbSubmit,
                                        @NonNull SuperButton ssBtnIssueChooseLocal,
                                        @NonNull SuperButton ssBtnIssueModifyTitle,
                                        @NonNull SuperButton ssBtnIssueWorkKinds,
                                        @NonNull SuperButton ssBtnIssueWorkKinds2,
                                        @NonNull SuperTextView stModifyAge,
                                        @NonNull SuperTextView stModifyEdu,
                                        @NonNull SuperTextView stModifyJobLinkMan,
                                        @NonNull SuperTextView stModifyJobPhone,
                                        @NonNull SuperTextView stModifyMarriage,
                                        @NonNull SuperTextView stModifyPersonNum,
                                        @NonNull SuperTextView stModifySalary,
                                        @NonNull SuperTextView stModifySettlement,
                                        @NonNull SuperTextView stModifySex,
                                        @NonNull FlowLayout tagLayoutJogTags,
                                        @NonNull FlowLayout tagLayoutWelfareTags,
                                        @NonNull XUIAlphaTextView tvJobTagTip,
                                        @NonNull XUIAlphaTextView tvKindText,
                                        @NonNull TabControlView tvModifyJobType,
                                        @NonNull XUIAlphaTextView tvMyAddress,
                                        @NonNull XUIAlphaTextView tvTipText1,
                                        @NonNull XUIAlphaTextView tvTitleText,
                                        @NonNull XUIAlphaTextView tvWelfareTagTip) {
        this.rootView = rootView;
        this.btnModifyJobTags = btnModifyJobTags;
        this.btnModifyWelfareTags = btnModifyWelfareTags;
        this.btnSelfIntro = btnSelfIntro;
        this.cbProtocol = cbProtocol;
        this.fjEdit = fjEdit;
        this.recruitIssueView0 = recruitIssueView0;
        this.recruitIssueView1 = recruitIssueView1;
        this.recruitIssueView2 = recruitIssueView2;
        this.recruitIssueView22 = recruitIssueView22;
        this.recruitIssueView3 = recruitIssueView3;
        this.recruitIssueView4 = recruitIssueView4;
        this.recruitIssueView5 = recruitIssueView5;
        this.rtvIssueTip = rtvIssueTip;
        this.sbSubmit = sbSubmit;
        this.ssBtnIssueChooseLocal = ssBtnIssueChooseLocal;
        this.ssBtnIssueModifyTitle = ssBtnIssueModifyTitle;
        this.ssBtnIssueWorkKinds = ssBtnIssueWorkKinds;
        this.ssBtnIssueWorkKinds2 = ssBtnIssueWorkKinds2;
        this.stModifyAge = stModifyAge;
        this.stModifyEdu = stModifyEdu;
        this.stModifyJobLinkMan = stModifyJobLinkMan;
        this.stModifyJobPhone = stModifyJobPhone;
        this.stModifyMarriage = stModifyMarriage;
        this.stModifyPersonNum = stModifyPersonNum;
        this.stModifySalary = stModifySalary;
        this.stModifySettlement = stModifySettlement;
        this.stModifySex = stModifySex;
        this.tagLayoutJogTags = tagLayoutJogTags;
        this.tagLayoutWelfareTags = tagLayoutWelfareTags;
        this.tvJobTagTip = tvJobTagTip;
        this.tvKindText = tvKindText;
        this.tvModifyJobType = tvModifyJobType;
        this.tvMyAddress = tvMyAddress;
        this.tvTipText1 = tvTipText1;
        this.tvTitleText = tvTitleText;
        this.tvWelfareTagTip = tvWelfareTagTip;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is always told not to attach. Attachment is decided here by attachToParent
     * instead, and parent must be non-null whenever attachToParent is true, because that branch
     * calls parent.addView.
     */
    @NonNull
    public static FragmentRecruitIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater resolve the root's layout parameters against it, while
        // false keeps it from adding the view itself.
        View root = inflater.inflate(R.layout.fragment_recruit_issue, parent, false);
        if (attachToParent) {
            // The view is added to parent before bind runs, so it is already in the hierarchy when
            // the child lookups happen.
            parent.addView(root);
        }
        // Both entry points share bind's checks, so a view inflated here and one bound directly
        // fail in the same way when a child is missing.
        return bind(root);
    }

    /**
     * Can also be called on a view tree inflated elsewhere. It searches the views under rootView
     * by ID, and rootView itself is cast rather than searched.
     */
    @NonNull
    public static FragmentRecruitIssueBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break it names the view that was
        // missing. For example, if only cb_protocol is absent, the first three lookups succeed, id
        // equals R.id.cb_protocol at the break, and the message names that entry.
        int id;
        // Labeled block: any break skips the return and falls through to the throw, so the method
        // ends either with a complete binding or with an exception.
        missingId:
        {
            // Lookups run in field declaration order. When several views are missing, only the
            // first one in this order is reported.
            id = R.id.btn_modify_job_tags;
            LinearLayout btnModifyJobTags = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyJobTags == null) {
                break missingId;
            }

            id = R.id.btn_modify_welfare_tags;
            LinearLayout btnModifyWelfareTags = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyWelfareTags == null) {
                break missingId;
            }

            id = R.id.btn_self_intro;
            XUIAlphaTextView btnSelfIntro = ViewBindings.findChildViewById(rootView, id);
            if (btnSelfIntro == null) {
                break missingId;
            }

            id = R.id.cb_protocol;
            CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbProtocol == null) {
                break missingId;
            }

            // The ID fjEdit is camelCase, unlike the snake_case IDs around it, and it must be
            // referenced exactly as declared in the layout.
            id = R.id.fjEdit;
            FJEditTextCount fjEdit = ViewBindings.findChildViewById(rootView, id);
            if (fjEdit == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view0;
            FlexboxLayout recruitIssueView0 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView0 == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view1;
            FlexboxLayout recruitIssueView1 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView1 == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view2;
            LinearLayout recruitIssueView2 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView2 == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view22;
            LinearLayout recruitIssueView22 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView22 == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view3;
            LinearLayout recruitIssueView3 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView3 == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view4;
            LinearLayout recruitIssueView4 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView4 == null) {
                break missingId;
            }

            id = R.id.recruit_issue_view5;
            LinearLayout recruitIssueView5 = ViewBindings.findChildViewById(rootView, id);
            if (recruitIssueView5 == null) {
                break missingId;
            }

            id = R.id.rtv_issue_tip;
            XUIAlphaTextView rtvIssueTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvIssueTip == null) {
                break missingId;
            }

            id = R.id.sb_submit;
            SuperButton sbSubmit = ViewBindings.findChildViewById(rootView, id);
            if (sbSubmit == null) {
                break missingId;
            }

            id = R.id.ssBtn_issue_choose_local;
            SuperButton ssBtnIssueChooseLocal = ViewBindings.findChildViewById(rootView, id);
            if (ssBtnIssueChooseLocal == null) {
                break missingId;
            }

            id = R.id.ssBtn_issue_modify_title;
            SuperButton ssBtnIssueModifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (ssBtnIssueModifyTitle == null) {
                break missingId;
            }

            id = R.id.ssBtn_issue_work_kinds;
            SuperButton ssBtnIssueWorkKinds = ViewBindings.findChildViewById(rootView, id);
            if (ssBtnIssueWorkKinds == null) {
                break missingId;
            }

            id = R.id.ssBtn_issue_work_kinds2;
            SuperButton ssBtnIssueWorkKinds2 = ViewBindings.findChildViewById(rootView, id);
            if (ssBtnIssueWorkKinds2 == null) {
                break missingId;
            }

            id = R.id.st_modify_age;
            SuperTextView stModifyAge = ViewBindings.findChildViewById(rootView, id);
            if (stModifyAge == null) {
                break missingId;
            }

            id = R.id.st_modify_edu;
            SuperTextView stModifyEdu = ViewBindings.findChildViewById(rootView, id);
            if (stModifyEdu == null) {
                break missingId;
            }

            id = R.id.st_modify_job_link_man;
            SuperTextView stModifyJobLinkMan = ViewBindings.findChildViewById(rootView, id);
            if (stModifyJobLinkMan == null) {
                break missingId;
            }

            id = R.id.st_modify_job_phone;
            SuperTextView stModifyJobPhone = ViewBindings.findChildViewById(rootView, id);
            if (stModifyJobPhone == null) {
                break missingId;
            }

            id = R.id.st_modify_marriage;
            SuperTextView stModifyMarriage = ViewBindings.findChildViewById(rootView, id);
            if (stModifyMarriage == null) {
                break missingId;
            }

            id = R.id.st_modify_person_num;
            SuperTextView stModifyPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (stModifyPersonNum == null) {
                break missingId;
            }

            id = R.id.st_modify_salary;
            SuperTextView stModifySalary = ViewBindings.findChildViewById(rootView, id);
            if (stModifySalary == null) {
                break missingId;
            }

            id = R.id.st_modify_settlement;
            SuperTextView stModifySettlement = ViewBindings.findChildViewById(rootView, id);
            if (stModifySettlement == null) {
                break missingId;
            }

            id = R.id.st_modify_sex;
            SuperTextView stModifySex = ViewBindings.findChildViewById(rootView, id);
            if (stModifySex == null) {
                break missingId;
            }

            id = R.id.tag_layout_jog_tags;
            FlowLayout tagLayoutJogTags = ViewBindings.findChildViewById(rootView, id);
            if (tagLayoutJogTags == null) {
                break missingId;
            }

            id = R.id.tag_layout_welfare_tags;
            FlowLayout tagLayoutWelfareTags = ViewBindings.findChildViewById(rootView, id);
            if (tagLayoutWelfareTags == null) {
                break missingId;
            }

            id = R.id.tv_job_tag_tip;
            XUIAlphaTextView tvJobTagTip = ViewBindings.findChildViewById(rootView, id);
            if (tvJobTagTip == null) {
                break missingId;
            }

            id = R.id.tv_kind_text;
            XUIAlphaTextView tvKindText = ViewBindings.findChildViewById(rootView, id);
            if (tvKindText == null) {
                break missingId;
            }

            // Returns a TabControlView. A different element type under this ID would throw
            // ClassCastException here, not the NullPointerException used for absent views.
            id = R.id.tv_modify_job_type;
            TabControlView tvModifyJobType = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyJobType == null) {
                break missingId;
            }

            id = R.id.tv_my_address;
            XUIAlphaTextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAddress == null) {
                break missingId;
            }

            id = R.id.tv_tip_text1;
            XUIAlphaTextView tvTipText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTipText1 == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            XUIAlphaTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            id = R.id.tv_welfare_tag_tip;
            XUIAlphaTextView tvWelfareTagTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareTagTip == null) {
                break missingId;
            }

            // Reached only when all 36 lookups returned non-null views. The RelativeLayout cast
            // ties this binding to the layout's root type.
            return new FragmentRecruitIssueBinding((RelativeLayout) rootView, btnModifyJobTags,
                    btnModifyWelfareTags, btnSelfIntro, cbProtocol, fjEdit, recruitIssueView0, recruitIssueView1,
                    recruitIssueView2, recruitIssueView22, recruitIssueView3, recruitIssueView4, recruitIssueView5,
                    rtvIssueTip, sbSubmit, ssBtnIssueChooseLocal, ssBtnIssueModifyTitle, ssBtnIssueWorkKinds,
                    ssBtnIssueWorkKinds2, stModifyAge, stModifyEdu, stModifyJobLinkMan, stModifyJobPhone,
                    stModifyMarriage, stModifyPersonNum, stModifySalary, stModifySettlement, stModifySex,
                    tagLayoutJogTags, tagLayoutWelfareTags, tvJobTagTip, tvKindText, tvModifyJobType, tvMyAddress,
                    tvTipText1, tvTitleText, tvWelfareTagTip);
        }
        // getResourceName returns the full package:type/entry name, for example
        // com.bribevo.employment:id/sb_submit when the submit button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so a caller that wants to survive a layout without
        // these views must catch NullPointerException around inflate or bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
