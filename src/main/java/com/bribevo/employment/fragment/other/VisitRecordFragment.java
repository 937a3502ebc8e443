/*
 * Hosts the visit-record screen: a TabLayoutNoScroll linked to a ViewPager2 through
 * TabMediatorVp2NoScroll, with one page per tab title. Position 0 creates VisitWhoMeRecordFragment
 * and position 1 creates VisitMeWhoRecordFragment. Both adapters get the same title list, so tabs
 * and pages stay aligned. initTitleBar restyles the base title bar and makes the status bar the
 * same colour.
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

import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentVisitRecordBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class VisitRecordFragment extends BaseFragment<FragmentVisitRecordBinding> implements View.OnClickListener {

    private Handler handler = new Handler(Looper.getMainLooper());

    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public void onClick(View v) {

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        // Starts from the base title bar and restyles it: black title and back text, the
        // back-arrow icon and a light background.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("查看记录");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));

        titleBar.setBackgroundResource(R.color.xui_config_color_light);
        StatusBarUtil.setDarkMode(this.requireActivity());
        // The status bar takes the same light colour as the title bar, so the two read as one
        // strip.
        this.requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));

        return titleBar;
    }

    @NonNull
    @Override
    protected FragmentVisitRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentVisitRecordBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initViews() {
        ViewPager2 viewPager2 = findViewById(R.id.view_pager);
        // Swiping between pages is turned off, so pages change only through the tabs.
        viewPager2.setUserInputEnabled(false);

        TabLayoutNoScroll tabLayout = findViewById(R.id.tablayout);
        FragPageAdapterVp2NoScroll pageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public int getItemLayoutID(int position, String s) {
                return R.layout.item_tab;

            }

            @Override
            public void bindDataToView(TabNoScrollViewHolder holder, int position, String s, boolean selected) {
                TextView textView = holder.getView(R.id.tv);
                // The selected tab's text gets the first colour and bold type; other tabs get the
                // second colour in normal weight.
                if (selected) {
                    textView.setTextColor(0xffe45540);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(0xff444444);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                textView.setText(s);
            }

            @Override
            public Fragment createFragment(String item, int position) {
                // Position 0 is the who-viewed-me page and position 1 the whom-I-viewed page. A
                // later position would fall back to SimpleKindFragment built from that tab's
                // title, but the two titles added below never reach it.
                if (position==0){
                    return new VisitWhoMeRecordFragment();
                }else if (position==1){
                    return new VisitMeWhoRecordFragment();
                }
                return SimpleKindFragment.newInstance(getList_bean().get(position));
            }
        };

        // The mediator links the tab strip to the pager and returns the tab adapter, which must
        // get the same titles as the page adapter.
        final TabAdapterNoScroll adapter = new TabMediatorVp2NoScroll<String>(tabLayout, viewPager2)
                .setAdapter(pageAdapter);

        List<String> list = new ArrayList<>();
        list.add("谁看过我");
        list.add("我看过谁");


        // Both adapters get the same two-item list, so the tab count matches the page count and
        // each tab index matches a createFragment position.
        pageAdapter.add(list);
        adapter.add(list);

    }
}
