/*
 * Shows the general settings page. The black list menu is the only row it handles, and tapping it
 * opens BlackListFragment.
 */
package com.bribevo.employment.fragment.other;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentCommonConfigBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

@Page(anim = CoreAnim.none)
public class CommonConfigFragment extends BaseFragment<FragmentCommonConfigBinding> implements SuperTextView.OnSuperTextViewClickListener {
    /**
     * The layout needs no setup here; the click listener is attached in initListeners.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar().setTitle("通用设置");
    }

    @Override
    public void onClick(SuperTextView stv) {
        // Rows are told apart by view id, and any id other than the black list menu is ignored.
        int id = stv.getId();
        if (id == R.id.menu_black_list) {
            openNewPage(BlackListFragment.class);

        }
    }

    @NonNull
    @Override
    protected FragmentCommonConfigBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentCommonConfigBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initListeners() {
        // Registers this fragment as the black list row's click listener, and onClick dispatches
        // the tap by id.
        binding.menuBlackList.setOnSuperTextViewClickListener(this);
    }

}
