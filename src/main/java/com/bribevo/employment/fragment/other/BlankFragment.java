/*
 * Shows one text message, passed in under the argument key "message", as the card title, or the
 * empty state when that message is missing or empty. initData reads the argument and initViews
 * uses it, so initData has to run first for the message to appear. The title bar is restyled white
 * with a black back arrow, over a white status bar with dark icons.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentBlankBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xutil.common.StringUtils;

@Page(name = "Blank")
public class BlankFragment extends BaseFragment<FragmentBlankBinding> {

    /**
     * Null until initData reads it from the arguments.
     */
    private String message;
    private StatefulLayout statefulLayout;

    @Override
    protected void initViews() {

        statefulLayout = binding.llStateful;

        // A null or empty message shows the empty state and leaves the card title untouched.
        if (StringUtils.isEmpty(message)) {
            statefulLayout.showEmpty();

        } else {
            binding.cardTitleTv.setText(message);
        }


    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        // getDrawable and getColor here are the Resources forms that take no theme.
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);

        // Dark mode makes the status bar icons dark so they stay visible against the white colour
        // set on the next line.
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        return titleBar;
    }


    @Override
    @NonNull
    protected FragmentBlankBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentBlankBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    protected void initData() {

        message = this.getArguments().getString("message");
    }
}
