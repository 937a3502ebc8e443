/*
 * A page that only inflates its view binding; initViews and onClick do nothing, and initTitleBar
 * supplies no title bar.
 */
package com.bribevo.employment.fragment.circle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentCircleRecommeneBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class CircleRecommendFragment  extends BaseFragment<FragmentCircleRecommeneBinding> implements View.OnClickListener {


    @Override
    protected void initViews() {
    }

    @Override
    protected TitleBar initTitleBar() {
        return null;
    }

    @NonNull
    @Override
    protected FragmentCircleRecommeneBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Passes attachToParent through unchanged, so the caller decides whether the inflated root
        // joins the container.
        return FragmentCircleRecommeneBinding.inflate(inflater,container,attachToParent);
    }

    @Override
    public void onClick(View v) {

    }


}
