/*
 * Declares a page that inflates FragmentPersonalRecommendBinding and only sets its title bar text;
 * no view of the binding is read or wired up in this class.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentPersonalRecommendBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 个性化推荐设置页
 */
@Page(anim = CoreAnim.none)
public class PersonalRecommendFragment extends BaseFragment<FragmentPersonalRecommendBinding> {

    @Override
    protected TitleBar initTitleBar() {
        // setTitle is chained on the bar built by the base class, and its result is returned, so
        // any other setup done by super is kept.
        return super.initTitleBar().setTitle("个性化推荐");
    }

    @NonNull
    @Override
    protected FragmentPersonalRecommendBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentPersonalRecommendBinding.inflate(inflater, container, attachToRoot);
    }
}
