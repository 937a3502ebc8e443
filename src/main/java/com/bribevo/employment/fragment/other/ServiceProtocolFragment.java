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
 * 用户协议、隐私政策页面
 */
@Page
public class ServiceProtocolFragment extends BaseFragment<FragmentServiceProtocolBinding> {

    public static final String KEY_IS_PRIVACY = "is_privacy";
    public static final String KEY_IS_IMMERSIVE = "is_immersive";

    private boolean isPrivacy() {
        return getArguments() != null && getArguments().getBoolean(KEY_IS_PRIVACY);
    }

    @NonNull
    @Override
    protected FragmentServiceProtocolBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentServiceProtocolBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitleBar() {
        boolean isImmersive = getArguments() != null && getArguments().getBoolean(KEY_IS_IMMERSIVE);
        return super.initTitleBar()
                .setImmersive(isImmersive)
                .setTitle(getString(isPrivacy() ? R.string.title_privacy_protocol : R.string.title_user_protocol));
    }

    @Override
    protected void initViews() {
        binding.tvProtocolText.setText(isPrivacy() ? R.string.content_privacy_protocol : R.string.content_user_protocol);
    }
}
