/*
 * Message page hosting two tabs, messages and interaction, in a ViewPager2 driven by a scrolling
 * tab bar. initViews builds the child fragments, a FragPageAdapterVp2 that styles each tab label
 * and returns the child for a position, and a TabMediatorVp2 that links the tab bar and the pager.
 * The same title list is then added to both the adapter and the mediator, which keeps page and tab
 * counts equal. initTitleBar only recolors the status bar and is called again from initData.
 */
package com.bribevo.employment.fragment.message;

import android.graphics.Typeface;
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
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentMessageBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class MessageFragment extends BaseFragment<FragmentMessageBinding> implements View.OnClickListener {

    /**
     * Index i here must match index i of the titles added at the end of initViews, because
     * createFragment looks children up by position alone.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"消息", "互动"};

    @Override
    protected void initViews() {
        // Each child receives the fixed key "title" and its own tab title as its two arguments.
        fragments.add(MessageListFragment.newInstance("title", tabTitles[0]));
        fragments.add(InteractFragment.newInstance("title", tabTitles[1]));

        //配合tabLayout使用
        ViewPager2 viewPager2 = findViewById(R.id.view_pager);
        //禁止滑动
        viewPager2.setUserInputEnabled(false);
        // These lookups need view_pager and tablayout in the layout to be exactly these widget
        // types, or a ClassCastException is thrown.
        TabLayoutScroll scroll = findViewById(R.id.tablayout);
        //fragPageAdapter  用于适配fragment
        FragPageAdapterVp2<String> vp2Adapter = new FragPageAdapterVp2<String>(this) {

            @Override
            public void bindDataToView(final TabViewHolder holder, final int pos, final String bean, final boolean isSelected) {
                // Called per tab with isSelected telling whether it is the current one; both
                // states are bold and differ only in color and size, 22 versus 16 scaled pixels.
                // The item_tab layout must hold a TextView with id tv.
                TextView textView = holder.getView(R.id.tv);
                //tabLayout内容
                if (isSelected) {
                    textView.setTextColor(getResources().getColor(R.color.xui_config_color_75_pure_black));
                    textView.setTextSize(22f);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.xui_config_color_50_pure_black));
                    textView.setTextSize(16f);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                textView.setText(bean);
            }

            // Returns the prebuilt instance instead of a new one: position 0 gives
            // MessageListFragment and 1 gives InteractFragment.
            @Override
            public Fragment createFragment(String item, int position) {
                //获得fragment
                return fragments.get(position);
            }

            @Override
            public int getItemLayoutID(int position, String bean) {
                return R.layout.item_tab;
            }
        };
        //TabMediatorVp2 是tablayout与ViewPage2联动工具类
        TabAdapter mediator = new TabMediatorVp2(scroll, viewPager2).setAdapter(vp2Adapter);

        // Titles repeat tabTitles in the same order; the adapter gets them for pages and the
        // mediator for tabs, and both need the same list so each page has a tab.
        List<String> titles = new ArrayList<>();
        titles.add("消息");
        titles.add("互动");
        vp2Adapter.add(titles);
        mediator.add(titles);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Returns null instead of a TitleBar and only sets the host window's status bar to the
        // light config color.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Calls initTitleBar directly after the base initData, so the status bar color is applied
        // again at this point.
        initTitleBar();
    }

    @NonNull
    @Override
    protected FragmentMessageBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentMessageBinding.inflate(inflater,container,attachToParent);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }
}
