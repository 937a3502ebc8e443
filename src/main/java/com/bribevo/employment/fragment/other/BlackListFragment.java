/*
 * Blacklist management page that inflates its layout, sets the bar title and puts its stateful
 * layout into the empty state; it loads no data.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentBlackListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(anim = CoreAnim.none)
public class BlackListFragment extends BaseFragment<FragmentBlackListBinding> implements SuperTextView.OnSuperTextViewClickListener {
    private StatefulLayout statefulLayout;


    @Override
    protected void initViews() {
        // The empty state is shown on every view setup, because no list is ever filled.
        statefulLayout = binding.llStateful;
        statefulLayout.showEmpty();

    }


    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar()
                .setTitle("黑名单管理");

    }


    @Override
    @NonNull
    protected FragmentBlackListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentBlackListBinding.inflate(inflater, container, attachToRoot);
    }


    /**
     * Required by SuperTextView.OnSuperTextViewClickListener; its body takes no action.
     */
    @Override
    public void onClick(SuperTextView superTextView) {


    }
}
