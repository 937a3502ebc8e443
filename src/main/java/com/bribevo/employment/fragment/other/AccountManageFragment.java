/*
 * Account settings page whose two menu rows open the phone-number change page and the
 * close-account page. The fragment itself is the click listener for both rows, and onClick tells
 * them apart by view id.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentAccountManageBinding;
import com.bribevo.employment.fragment.profile.ModifyPhoneFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * 账号管理页
 *
 */
@Page(anim = CoreAnim.none)
public class AccountManageFragment extends BaseFragment<FragmentAccountManageBinding> implements SuperTextView.OnSuperTextViewClickListener {

    /**
     * No view setup happens here; the rows are wired in initListeners.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected TitleBar initTitleBar() {
        // Reuses the base title bar and only sets its title.
        return super.initTitleBar().setTitle("账号管理");
    }

    @NonNull
    @Override
    protected FragmentAccountManageBinding inflateBinding(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup parent,
        boolean attachToParent
    ) {
        return FragmentAccountManageBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Both rows share this fragment as listener, so onClick has to branch on the clicked
        // view's id.
        binding.menuCloseAccount.setOnSuperTextViewClickListener(this);
        binding.menuChangePhone.setOnSuperTextViewClickListener(this);//修改手机号
    }

    @Override
    public void onClick(SuperTextView view) {
        switch (view.getId()) {
            case R.id.menu_change_phone:
                openPage(ModifyPhoneFragment.class);
                break;
            case R.id.menu_close_account:
                openPage(CloseAccountFragment.class);
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }
}
