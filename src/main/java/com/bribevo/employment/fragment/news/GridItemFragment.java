/*
 * A page fragment that inflates its layout through view binding and shows, as its title, a string
 * it receives in its arguments; initArgs fills that string through XRouter injection and getTitle
 * returns it.
 */
package com.bribevo.employment.fragment.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentGridItemBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;

@Page
public class GridItemFragment extends BaseFragment<FragmentGridItemBinding> {

    /**
     * Not private, so the injector class in this package can assign it directly; it stays null
     * until initArgs runs, or when no "title_name" argument was given.
     */
    @AutoWired
    String title;

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
    }

    @NonNull
    @Override
    protected FragmentGridItemBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentGridItemBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected String getTitle() {
        return title;
    }


    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }
}
