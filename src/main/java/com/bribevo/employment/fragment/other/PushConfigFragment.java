/*
 * Shows the 消息推送 page: it sets the title and inflates its layout, and adds no listeners or view
 * setup, so whatever the page shows comes from the layout alone.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentPushConfigBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 消息推送设置页
 */
@Page(anim = CoreAnim.none)
public class PushConfigFragment extends BaseFragment<FragmentPushConfigBinding> {

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("消息推送");
    }

    @NonNull
    @Override
    protected FragmentPushConfigBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // The three arguments are passed straight to the generated binding's inflate.
        return FragmentPushConfigBinding.inflate(inflater, container, attachToRoot);
    }
}
