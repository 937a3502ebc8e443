/*
 * Runs a two-step identity form inside one page, and showStep is the only thing that switches
 * between the steps, by changing visibility. The first step collects a name and an ID number
 * through input dialogs plus an agreement checkbox; the second shows the ID-card section. The two
 * fields are the only state, written by the dialog callbacks and read by the step-two check.
 * Submitting shows a toast and pops the page.
 */
package com.bribevo.employment.fragment.other;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Consumer;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentRealNameAuthBinding;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * 实名认证：第一步填写姓名和身份证号并同意协议，第二步上传身份证照片后提交（没有接口，不发送）
 */
@Page(anim = CoreAnim.none)
public class RealNameAuthFragment extends BaseFragment<FragmentRealNameAuthBinding> {

    /**
     * Null until the user confirms the name dialog; afterwards it holds the text exactly as typed.
     */
    private String name;
    private String idNumber;

    @NonNull
    @Override
    protected FragmentRealNameAuthBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentRealNameAuthBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("实名认证");
    }

    @Override
    protected void initViews() {
        // Starts on step one every time the views are built.
        showStep(1);
    }

    @Override
    protected void initListeners() {
        binding.stvName.setOnClickListener(v -> input(binding.stvName, "请输入真实姓名", text -> name = text));
        binding.stvIdNumber.setOnClickListener(v -> input(binding.stvIdNumber, "请输入身份证号", text -> idNumber = text));
        binding.toStep2.setOnClickListener(v -> {
            // An empty confirmation stores "", which TextUtils.isEmpty rejects here just as it
            // rejects null.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
                ToastUtils.toast("请填写姓名和身份证号");
            } else if (!binding.cbCheckBox.isChecked()) {
                ToastUtils.toast("请阅读并同意实名认证协议");
            } else {
                showStep(2);
            }
        });
        // Going back keeps name, idNumber and the checkbox state, so step two can be reached again
        // without re-entering them.
        binding.toStep1.setOnClickListener(v -> showStep(1));
        binding.toSubmit.setOnClickListener(v -> {
            ToastUtils.toast("实名认证信息已提交，请等待审核");
            popToBack();
        });
    }

    /**
     * Opens an input dialog with hint as its title; on confirm, the row shows the text and the
     * value callback stores it into the matching field.
     */
    private void input(SuperTextView row, String hint, Consumer<String> value) {
        new InputDialog(hint, null, "确定", "取消")
                .setOkButton((dialog, v, text) -> {
                    row.setRightString(text);
                    value.accept(text);
                    // Returning false does not hold the dialog open, so it closes after the value
                    // is stored.
                    return false;
                }).show();
    }

    /**
     * Step 1 shows the identity section and step 2 the ID-card section; any other value hides both
     * and still shows the step-two subtitle.
     */
    private void showStep(int step) {
        binding.ltIdentity.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.ltIdCard.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.tvSubTitle.setText(step == 1 ? "第一步：填写身份信息" : "第二步：上传身份证照片");
    }
}
