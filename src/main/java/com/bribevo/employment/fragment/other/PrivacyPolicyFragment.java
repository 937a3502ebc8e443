/*
 * Shows a page titled 隐私政策 with two rows. A tap on either row goes through this fragment's own
 * click handler, which opens the matching protocol text in a new page container, always without an
 * immersive title bar.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentPrivacyPolicyBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * 隐私政策页：隐私政策和用户服务协议两行打开协议页面
 */
@Page(anim = CoreAnim.none)
public class PrivacyPolicyFragment extends BaseFragment<FragmentPrivacyPolicyBinding> implements SuperTextView.OnSuperTextViewClickListener {

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("隐私政策");
    }

    @Override
    public void onClick(SuperTextView stv) {
        // Both rows share this listener, so the view id is the only way to tell them apart; a
        // SuperTextView with any other id is ignored.
        int id = stv.getId();
        if (id == R.id.menu_privacy) {
            // this is a Fragment, so the public Fragment overload of Utils.openProtocol is used;
            // true selects the privacy text.
            Utils.openProtocol(this, true, false);
        } else if (id == R.id.menu_service_agreement) {
            Utils.openProtocol(this, false, false);
        }
    }

    @NonNull
    @Override
    protected FragmentPrivacyPolicyBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentPrivacyPolicyBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initListeners() {
        // Without these two registrations the onClick above is never reached.
        binding.menuPrivacy.setOnSuperTextViewClickListener(this);
        binding.menuServiceAgreement.setOnSuperTextViewClickListener(this);
    }
}
