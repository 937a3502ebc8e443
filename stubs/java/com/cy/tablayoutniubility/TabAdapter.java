// Stand-in for com.cy.tablayoutniubility.TabAdapter (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab items of a {@link TabLayoutScroll}. Made by {@link TabMediatorVp2#setAdapter}; each item gets
 * a tab inflated from {@link FragPageAdapterVp2#getItemLayoutID} and bound with
 * {@link FragPageAdapterVp2#bindDataToView}. Tapping a tab shows that page of the ViewPager2.
 */
public class TabAdapter<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager2;
    private final FragPageAdapterVp2<T> pageAdapter;
    private final List<T> list_bean = new ArrayList<>();
    private final List<TabViewHolder> holders = new ArrayList<>();
    private int selected;

    TabAdapter(TabLayoutScroll tabLayout, ViewPager2 viewPager2, FragPageAdapterVp2<T> pageAdapter) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.pageAdapter = pageAdapter;
        this.selected = viewPager2.getCurrentItem();
    }

    /** Appends tabs for the given items. */
    public void add(List<T> list) {
        list_bean.addAll(list);
        rebuildTabs();
    }

    /** Marks the tab at {@code position} selected and re-binds every tab. */
    void setSelected(int position) {
        selected = position;
        bindAll();
        tabLayout.scrollToTab(position);
    }

    private void rebuildTabs() {
        LinearLayout row = tabLayout.getTabRow();
        row.removeAllViews();
        holders.clear();
        LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        for (int i = 0; i < list_bean.size(); i++) {
            final int position = i;
            View tab = inflater.inflate(pageAdapter.getItemLayoutID(i, list_bean.get(i)), row, false);
            tab.setOnClickListener(v -> onTabClick(position));
            row.addView(tab);
            holders.add(new TabViewHolder(tab));
        }
        bindAll();
    }

    private void bindAll() {
        for (int i = 0; i < holders.size(); i++) {
            pageAdapter.bindDataToView(holders.get(i), i, list_bean.get(i), i == selected);
        }
    }

    private void onTabClick(int position) {
        viewPager2.setCurrentItem(position, false);
        // The page callback normally re-binds; this covers a pager that did not move.
        if (selected != position && viewPager2.getCurrentItem() == position) {
            setSelected(position);
        }
    }
}
