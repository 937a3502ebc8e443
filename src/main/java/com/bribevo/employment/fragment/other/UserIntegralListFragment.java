/*
 * Native "my points" list screen. It inflates its binding and applies the yellow title-bar and
 * status-bar theme. initViews, onClick and initListeners add no behavior beyond what the base
 * class does, so the page shows only its layout.
 */
package com.bribevo.employment.fragment.other;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentUserIntegralListBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class UserIntegralListFragment extends BaseFragment<FragmentUserIntegralListBinding> implements View.OnClickListener {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {

    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        // Uses the same "my points" title and yellow colors as the web-based points page.
        titleBar.setTitle("我的积分");
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftTextColor(R.color.white);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_white));
        titleBar.setBackgroundResource(R.color.colorBgKingYellow);
        // Recolors the hosting activity's status bar. This needs an attached fragment, so
        // getActivity() is non-null.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBgKingYellow));
        return titleBar;
    }

    @Override
    protected @NonNull FragmentUserIntegralListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentUserIntegralListBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
        // Only the base listeners are registered; onClick is never attached to any view here.
        super.initListeners();

    }
}
