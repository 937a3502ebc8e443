// Stand-in for com.cy.tablayoutniubility.TabMediatorVp2 (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

/** Links a {@link TabLayoutScroll} with a ViewPager2 through a {@link FragPageAdapterVp2}. */
public class TabMediatorVp2<T> {
    private final TabLayoutScroll tabLayout;
    private final ViewPager2 viewPager2;

    public TabMediatorVp2(TabLayoutScroll tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    /**
     * Sets {@code fragPageAdapter} as the ViewPager2's adapter and returns the adapter that fills
     * the tab layout; changing page re-binds the tabs. The item type is a method type parameter so
     * that a mediator built with {@code <>} as a call receiver still accepts a typed page adapter.
     */
    public <B extends T> TabAdapter<B> setAdapter(FragPageAdapterVp2<B> fragPageAdapter) {
        viewPager2.setAdapter(fragPageAdapter);
        final TabAdapter<B> tabAdapter = new TabAdapter<>(tabLayout, viewPager2, fragPageAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setSelected(position);
            }
        });
        return tabAdapter;
    }
}
