/*
 * Shows a page for changing the phone number, with only a styled title bar. initData and onClick
 * have empty bodies, so the page loads no data and reacts to no clicks.
 */
package com.bribevo.employment.fragment.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentModifyPhoneBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class ModifyPhoneFragment extends BaseFragment<FragmentModifyPhoneBinding> implements View.OnClickListener {

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar initTitleBar() {
        // Gives a white bar with a black title and back arrow, and switches the status bar to dark
        // icons on white; uses getActivity, so the fragment must be attached.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("修改手机号");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentModifyPhoneBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // The layout is inflated through view binding; attachToRoot is passed on unchanged from
        // the base class.
        return FragmentModifyPhoneBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onClick(View v) {

    }
}
