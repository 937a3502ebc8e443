/*
 * Shows a page from the app's bundled assets in a web helper created inside the binding's
 * container. The page sits under a title bar recoloured yellow with white text and a white back
 * arrow. inflateBinding supplies the binding that initViews reads, and initTitleBar also paints
 * the window's status bar the same yellow.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.webview.BaseWebViewFragment;
import com.bribevo.employment.databinding.FragmentMemberVipBinding;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 会员中心：内置网页 memberVip.html
 */
@Page(anim = CoreAnim.none)
public class MemberVipFragment extends BaseWebViewFragment<FragmentMemberVipBinding> {

    @Override
    protected void initViews() {
        webHelper = Utils.createWebHelper(this, binding.container, "file:///android_asset/memberVip.html");
    }

    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("会员中心");
        titleBar.setTitleColor(R.color.white);
        titleBar.setLeftTextColor(R.color.white);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_white));
        titleBar.setBackgroundResource(R.color.colorBgKingYellow);
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorBgKingYellow));
        return titleBar;
    }

    @Override
    protected @NonNull FragmentMemberVipBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentMemberVipBinding.inflate(inflater, container, attachToRoot);
    }
}
