/*
 * Shows a one-tap login page under a transparent, immersive title bar with a close icon on the
 * left. A link opens the phone login page, and the one-tap button only shows an info toast. Both
 * views send clicks to this fragment's onClick, which is wired in initListeners.
 */
package com.bribevo.employment.fragment.login;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentLoginUniBinding;
import com.bribevo.employment.fragment.other.LoginFragment;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class LoginUniFragment extends BaseFragment<FragmentLoginUniBinding> implements View.OnClickListener {

    /**
     * Left empty: this page has no view state to restore, and its listeners are set in
     * initListeners.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar().setImmersive(true);
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setTitle("");
        titleBar.setLeftImageDrawable(ResUtils.getVectorDrawable(getContext(), R.drawable.ic_login_close));
        titleBar.setActionTextColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentLoginUniBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentLoginUniBinding.inflate(inflater, container, attachToRoot);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches to the phone login page.
            case R.id.link_toMobileLogin:
                openNewPage(LoginFragment.class);
                break;
            // Gives feedback only. No login request is made here.
            case R.id.button_login:
                XToastUtils.info("一键登录");
                break;
        }
    }

    @Override
    protected void initListeners() {
        binding.linkToMobileLogin.setOnClickListener(this);
        binding.buttonLogin.setOnClickListener(this);
    }
}
