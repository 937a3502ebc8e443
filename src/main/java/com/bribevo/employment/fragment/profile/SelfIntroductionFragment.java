/*
 * Shows a self-introduction editor and, on save, returns the entered text to the page that opened
 * it. inflateBinding supplies the layout that the listener hook and onClick reach through binding,
 * while initTitleBar styles a white title bar and status bar.
 */
package com.bribevo.employment.fragment.profile;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentSelfIntroductionBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class SelfIntroductionFragment extends BaseFragment<FragmentSelfIntroductionBinding> implements View.OnClickListener  {
    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The fragment itself is the listener, so onClick checks the view id before acting.
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("个人介绍");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        // Dark mode turns the status bar icons dark so they stay visible once the next line paints
        // the bar white.
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentSelfIntroductionBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentSelfIntroductionBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            Intent data = new Intent();
            // The opening page reads the text back under the "introText" key.
            data.putExtra("introText",binding.fjEdit.getText());
            // The receiving page must check for this same code, 101, to recognise the result.
            setFragmentResult(101, data);
            // Closing right after setting the result hands the intent back to the opener.
            popToBack();
        }
    }
}
