/*
 * Builds a job-search info screen that shows four category pages, one SimpleKindFragment per entry
 * in tabTitles, in a ViewPager driven by a sliding tab strip, and fills a second icon tab strip
 * from the same titles. Tapping the modify-kind row opens JobCategoryFragment for a result. When
 * that page returns, the chosen tag names are joined with "、" and shown on the row. The
 * pageFragments list, the tabTitles array and the two icon arrays are all read by the same index,
 * so they must stay the same length and order. The inner adapter reads pageFragments for its count
 * and pages and tabTitles for its labels.
 */
package com.bribevo.employment.fragment.profile;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.leaf.library.StatusBarUtil;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.bean.TabEntity;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.databinding.FragmentFindJobInfoBinding;
import com.bribevo.employment.fragment.finder.JobCategoryFragment;
import com.bribevo.employment.fragment.other.SimpleKindFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;

@Page(anim = CoreAnim.none)
public class FindJobInfoFragment extends BaseFragment<FragmentFindJobInfoBinding> implements View.OnClickListener {
    /**
     * Holds the tag list from the category page; onFragmentResult replaces it as a whole rather
     * than adding to it.
     */
    private ArrayList<String> tagNames = new ArrayList<>();

    SlidingTabLayout slidingTabLayout = null;
    private CommonTabLayout commonTabLayout = null;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> pageFragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    /**
     * Read by index next to tabTitles in initData, together with tabSelectedIcons, so each array
     * needs at least as many entries as tabTitles (four here) or that loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] tabIcons = {
            R.drawable.icon_star,
            R.drawable.icon_star,
            R.drawable.icon_star,
            R.drawable.icon_star,
    };
    private int[] tabSelectedIcons = {
            R.drawable.icon_star_fill_king,
            R.drawable.icon_star_fill_king,
            R.drawable.icon_star_fill_king,
            R.drawable.icon_star_fill_king
    };
    /**
     * These titles set the page count, the sliding tab labels and the icon tab labels, so adding a
     * title also needs a matching icon in both arrays.
     */
    private final String[] tabTitles = {"热门", "前端", "后端", "设计"};

    @Override
    protected void initData() {
        // The pages are built before the adapter is attached, so getCount already sees all four
        // when the ViewPager first asks for it.
        for (String title : tabTitles) {
            pageFragments.add(SimpleKindFragment.newInstance(title));
        }

        getActivity().getWindow().getDecorView();
        ViewPager mViewPager = findViewById(R.id.vp);
        // The adapter takes its pages from the pageFragments list filled above, not from new
        // instances.
        pagerAdapter = new MyPagerAdapter(getFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        slidingTabLayout = binding.tlWorkKind;
        // Passing the titles array makes the strip use these labels and follow page swipes; its
        // tab count matches the pager's because both come from tabTitles.
        slidingTabLayout.setViewPager(mViewPager, tabTitles);
        slidingTabLayout.setTabPadding(5);
        slidingTabLayout.setHorizontalScrollBarEnabled(true);

        commonTabLayout = binding.tlWorkKind2;

        // Each entity takes the title, selected icon and unselected icon from one index i; for
        // example i = 1 pairs the second title with icon_star_fill_king and icon_star.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i],tabSelectedIcons[i],tabIcons[i]));
        }

        commonTabLayout.setTabData(tabEntities);

    }

    @Override
    protected TitleBar initTitleBar() {
        // Gives a white bar with a black title and back arrow, then switches the status bar to
        // dark icons on white; it goes through getActivity, so it needs the fragment attached.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("找活信息");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @Override
    protected void initListeners() {
        binding.stvModifyKind.setOnClickListener(this);
    }


    @NonNull
    @Override
    protected FragmentFindJobInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentFindJobInfoBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.stv_modify_kind) {
            // Request code 100 goes with the page; onFragmentResult then checks the result code
            // against the same value 100.
            openPageForResult(JobCategoryFragment.class, 100);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 100 updates the row; any other result leaves the row and tagNames
        // as they were.
        if (resultCode == 100) {
            this.tagNames = data.getStringArrayListExtra("tagLayoutTags");
            String tempStr = "";
            // A separator is added after every name, so ["A", "B"] builds "A、B、", and the cut
            // below removes the last character to give "A、B".
            for (String tagName : tagNames) {
                tempStr += tagName + "、";
            }

            String modifyStr = StringUtils.cutString(tempStr, 0, tempStr.length() - 1);
            binding.stvModifyKind.setCenterString(modifyStr);
        }
    }


    /**
     * Returns the fragment instances already held in pageFragments, and labels them from
     * tabTitles, so position n always maps to the nth title.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
