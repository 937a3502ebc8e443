/*
 * Builds a page of swipe-locked ViewPager2 pages driven by a scrolling tab strip. A
 * FragPageAdapterVp2 decides what each page and each tab looks like, and TabMediatorVp2 ties the
 * strip to the pager so that a tap selects the page at the same position. One six-title list is
 * fed to both the page adapter and the tab adapter. Position 0 becomes a NewsFragment, and every
 * other position becomes a SimpleKindFragment built from that position's item.
 */
package com.bribevo.employment.fragment.subscribe;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentSubscribeJobBinding;
import com.bribevo.employment.fragment.news.NewsFragment;
import com.bribevo.employment.fragment.other.SimpleKindFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class SubscribeJobFragment extends BaseFragment<FragmentSubscribeJobBinding> implements View.OnClickListener {
    private SlidingTabLayout tabLayout=null;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Four titles read only by MyPagerAdapter.getPageTitle; the tabs shown in initViews come from
     * titleList instead.
     */
    private final String[] pageTitles = {"广场", "资源", "活动", "名片"};


    @Override
    protected void initViews() {
        ViewPager2 viewPager2 =findViewById(R.id.view_pager);
        // Swiping is turned off, so pages change only through the tab strip or from code.
        viewPager2.setUserInputEnabled(false);
        TabLayoutScroll tabLayoutScroll =  findViewById(R.id.tablayout);
        FragPageAdapterVp2 adapter = new FragPageAdapterVp2<String >(this) {
            @Override
            public Fragment createFragment(String str, int position) {
                if(position==0) {
                    return new NewsFragment(601);

                } else {
                    return SimpleKindFragment.newInstance(getList_bean().get(position));
                }
            }

            @Override
            public int getItemLayoutID(int position, String str) {
                return R.layout.item_tab;
            }

            @Override
            public void bindDataToView(TabViewHolder holder, int position, String str, boolean isSelect) {
                TextView textView = holder.getView(R.id.tv);
                // Both states use bold type, so only the colour marks the selected tab: 0xFFE45540
                // when selected and 0xff444444 otherwise.
                if (isSelect) {
                    textView.setTextColor(0xFFE45540);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(0xff444444);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                textView.setText(str);
            }
        };

        // setAdapter returns the TabAdapter that feeds the tab strip, and it must receive the same
        // items as the page adapter.
        TabAdapter tabAdapter = new TabMediatorVp2(tabLayoutScroll, viewPager2).setAdapter(adapter);

        // Order matters: the first entry is the one answered by NewsFragment in createFragment.
        List<String> titleList =new ArrayList<>();
        titleList.add("推荐");
        titleList.add("广场");
        titleList.add("资源");
        titleList.add("活动");
        titleList.add("知识");
        titleList.add("名片");


        // Pages and tabs get the same six items in the same order, so tab index i matches page
        // index i.
        adapter.add(titleList);
        tabAdapter.add(titleList);

    }

    private class MyPagerAdapter
            extends FragmentPagerAdapter {
        SubscribeJobFragment fragment;

        @Override
        public int getCount() {
            return fragment.fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragment.fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Valid only for i from 0 to 3, because pageTitles holds four entries.
            return fragment.pageTitles[i];
        }

        protected MyPagerAdapter() {
            super(null);
        }
    }

    @NonNull
    @Override
    protected FragmentSubscribeJobBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentSubscribeJobBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitleBar() {

        return null;
    }

    @Override
    public void onClick(View view) {

    }
}
