/*
 * Native "get points" screen with three buttons. initListeners makes this fragment the click
 * listener for the VIP, recharge and invite buttons. onClick then opens MemberVipFragment or
 * UserIntegralRechargeFragment by view id; the invite button's id matches neither branch, so
 * tapping it does nothing.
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
import com.bribevo.employment.databinding.FragmentUserGetIntegralBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class UserGetIntegralFragment extends BaseFragment<FragmentUserGetIntegralBinding> implements View.OnClickListener {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {

    }

    @Override
    protected TitleBar initTitleBar() {
        // Keeps the base title bar styling and changes only the title text, to "get points".
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("获取积分");
        return titleBar;
    }

    @Override
    protected @NonNull FragmentUserGetIntegralBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentUserGetIntegralBinding.inflate(inflater, container, attachToRoot);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids come from binding buttons registered in initListeners; any other view passed in is
        // ignored.
        if (id == R.id.btn_to_vip) {
            openPage(MemberVipFragment.class);
        }else if (id == R.id.btn_to_chunzhi){
            // Opens the web-based recharge page.
            openPage(UserIntegralRechargeFragment.class);
        }
    }

    @Override
    protected void initListeners() {
        // super runs first so the base class still registers its own listeners before the button
        // listeners are added.
        super.initListeners();
        binding.btnToVip.setOnClickListener(this);
        binding.btnToChunzhi.setOnClickListener(this);
        binding.btnToInvite.setOnClickListener(this);
    }
}
