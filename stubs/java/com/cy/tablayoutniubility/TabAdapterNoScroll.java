// Stand-in for com.cy.tablayoutniubility.TabAdapterNoScroll (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab items of a {@link TabLayoutNoScroll}. Made by {@link TabMediatorVp2NoScroll#setAdapter}; each
 * item gets a tab inflated from {@link FragPageAdapterVp2NoScroll#getItemLayoutID} and bound with
 * {@link FragPageAdapterVp2NoScroll#bindDataToView}. Tapping a tab shows that page of the ViewPager2.
 */
public class TabAdapterNoScroll<T> {
    private final TabLayoutNoScroll tabLayout;
    private final ViewPager2 viewPager2;
    private final FragPageAdapterVp2NoScroll<T> pageAdapter;
    private final List<T> list_bean = new ArrayList<>();
    private final List<TabNoScrollViewHolder> holders = new ArrayList<>();
    private int selected;

    TabAdapterNoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager2,
                       FragPageAdapterVp2NoScroll<T> pageAdapter) {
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
    }

    private void rebuildTabs() {
        LinearLayout row = tabLayout.getTabRow();
        row.removeAllViews();
        holders.clear();
        LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        for (int i = 0; i < list_bean.size(); i++) {
            final int position = i;
            View tab = inflater.inflate(pageAdapter.getItemLayoutID(i, list_bean.get(i)), row, false);
            tabLayout.addTabCell(tab).setOnClickListener(v -> onTabClick(position));
            holders.add(new TabNoScrollViewHolder(tab));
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
