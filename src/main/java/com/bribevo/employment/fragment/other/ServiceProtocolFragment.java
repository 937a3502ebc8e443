/*
 * Displays either the privacy protocol or the user protocol in one page. initArgs reads the choice
 * once, and both the title and the body text are picked from it. Utils.openProtocol opens this
 * page and sets both argument keys as extras.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentServiceProtocolBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 用户协议、隐私政策
 */
@Page(name = "服务协议")
public class ServiceProtocolFragment extends BaseFragment<FragmentServiceProtocolBinding> {

    /**
     * Argument key: true selects the privacy text, and a missing key reads as false, which gives
     * the user protocol.
     */
    public static final String KEY_IS_PRIVACY = "key_is_privacy";
    /**
     * Argument key for an immersive title bar; a missing key reads as false.
     */
    public static final String KEY_IS_IMMERSIVE = "key_is_immersive";

    private boolean isPrivacy;

    @Override
    protected void initArgs() {
        // requireArguments throws when the page has no arguments. isPrivacy must be set here
        // before initTitleBar and initViews read it.
        isPrivacy = requireArguments().getBoolean(KEY_IS_PRIVACY);
    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar()
                .setTitle(getString(isPrivacy ? R.string.title_privacy_protocol : R.string.title_user_protocol))
                .setImmersive(requireArguments().getBoolean(KEY_IS_IMMERSIVE));
    }

    @Override
    protected void initViews() {
        binding.tvProtocolText.setText(isPrivacy ? R.string.content_privacy_protocol : R.string.content_user_protocol);
    }

    @NonNull
    @Override
    protected FragmentServiceProtocolBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentServiceProtocolBinding.inflate(inflater, container, attachToParent);
    }
}
