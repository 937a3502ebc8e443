/*
 * Provides the "who viewed me" tab as a bare inflated layout. initViews adds nothing,
 * initListeners only defers to the base class, and initTitleBar returns null, so the page adds no
 * title bar beneath the tabs of VisitRecordFragment.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentVisitWhoMeRecordBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class VisitWhoMeRecordFragment extends BaseFragment<FragmentVisitWhoMeRecordBinding> implements View.OnClickListener {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        // Returns no title bar; VisitRecordFragment sets the page title above the tabs.
        return null;

    }

    @NonNull
    @Override
    protected FragmentVisitWhoMeRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentVisitWhoMeRecordBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {

    }
}
