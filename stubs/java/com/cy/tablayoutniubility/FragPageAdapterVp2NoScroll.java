// Stand-in for com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter with one page per item, which also describes the tab of each item for a
 * {@link TabLayoutNoScroll}: the tab layout to inflate and how to bind an item into it.
 */
public abstract class FragPageAdapterVp2NoScroll<T> extends FragmentStateAdapter {
    private final List<T> list_bean = new ArrayList<>();

    public FragPageAdapterVp2NoScroll(@NonNull Fragment fragment) {
        super(fragment);
    }

    /** The page items, in order; the live list, not a copy. */
    public List<T> getList_bean() {
        return list_bean;
    }

    /** Appends pages for the given items. */
    public void add(List<T> list) {
        list_bean.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list_bean.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list_bean.get(position), position);
    }

    /** Builds the page for {@code bean}, the item at {@code position}. */
    public abstract Fragment createFragment(T bean, int position);

    /** Layout resource inflated as the tab of the item at {@code position}. */
    public abstract int getItemLayoutID(int position, T bean);

    /** Fills the tab of the item at {@code position}; called again whenever the selected page changes. */
    public abstract void bindDataToView(TabNoScrollViewHolder holder, int position, T bean, boolean isSelected);
}
