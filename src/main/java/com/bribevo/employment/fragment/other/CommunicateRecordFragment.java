/*
 * Hosts two record lists as tabs over a ViewPager2: the records the user started and the records
 * of who contacted the user. initViews creates both child fragments up front, and the pager
 * adapter hands them out by position. A TabMediatorVp2 links the tab layout to the pager, and the
 * same label list goes to both adapters so tabs and pages line up. initTitleBar styles the title
 * bar and gives the status bar the same light colour as the title bar.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentCommunicateRecordBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class CommunicateRecordFragment extends BaseFragment<FragmentCommunicateRecordBinding> implements View.OnClickListener {
    //延时工具
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The position of each fragment in this list is the page index that createFragment() returns.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Each title is passed as param2 to its child fragment; the tab labels come from the separate
     * list built at the end of initViews.
     */
    private final String[] titles = {"我联系的人", "谁联系过我"};

    @Override
    protected void initViews() {
        // The order of insertion sets the page order: index 0 is the "me" list and index 1 is the
        // "who" list.
        fragments.add(CommunicateMeRecordFragment.newInstance("title", titles[0]));
        fragments.add(CommunicateWhoRecordFragment.newInstance("title", titles[1]));
        ViewPager2 viewPager2 = findViewById(R.id.view_pager);
        // Turns off swiping, so pages change only when a tab is selected.
        viewPager2.setUserInputEnabled(false);
        TabLayoutScroll tabLayout = findViewById(R.id.tablayout);
        FragPageAdapterVp2<String> pageAdapter = new FragPageAdapterVp2<String>(this) {
            @Override
            public void bindDataToView(TabViewHolder holder, int index, String data, boolean isCheckTab) {
                TextView t = holder.getView(R.id.tv);
                if (isCheckTab) {
                    t.setTextColor(getResources().getColor(R.color.xui_config_color_75_pure_black));
                    t.setTextSize(16);
                    t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    t.setTextColor(getResources().getColor(R.color.xui_config_color_50_pure_black));
                    t.setTextSize(16);
                    t.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                t.setText(data);
            }

            @Override
            public Fragment createFragment(String s, int position) {
                // Returns the prebuilt instance for this position, so there must be one fragment
                // per tab label; a third label would make get throw IndexOutOfBoundsException.
                return fragments.get(position);
            }

            @Override
            public int getItemLayoutID(int position, String s) {
                return R.layout.item_tab;
            }
        };

        // The mediator keeps the selected tab and the current pager page in step.
        TabAdapter adapter = new TabMediatorVp2<>(tabLayout, viewPager2)
                .setAdapter(pageAdapter);
        List<String> list = new ArrayList<>();
        list.add("我联系过的人");
        list.add("谁联系过我");
        // The same two labels go to the page adapter and the tab adapter, so both report two
        // items.
        pageAdapter.add(list);
        adapter.add(list);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        // Starts from the base title bar and only restyles it.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("沟通记录");
        titleBar.setTitleColor(R.color.black);
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.xui_config_color_light);
        //设置沉浸式状态栏，同时设置状态栏颜色
        StatusBarUtil.setDarkMode(requireActivity());
        // Sets the status bar to the title bar's light background, with the dark icons set just
        // above, so the two look continuous.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentCommunicateRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentCommunicateRecordBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initListeners() {
        // Adds nothing to the base listeners; tab switching is handled by the mediator set up in
        // initViews.
        super.initListeners();
    }
}
