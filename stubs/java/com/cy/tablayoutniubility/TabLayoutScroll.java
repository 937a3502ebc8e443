// Stand-in for com.cy.tablayoutniubility.TabLayoutScroll (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontally scrolling tab strip: one tab view per item, laid out in a row at its own width.
 * The tabs are filled in by the {@link TabAdapter} that {@link TabMediatorVp2#setAdapter} returns.
 * Any children declared in XML are kept on top of the strip.
 */
public class TabLayoutScroll extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final LinearLayout tabRow;

    public TabLayoutScroll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        tabRow.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(tabRow, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The row that holds the tab views, in item order. */
    LinearLayout getTabRow() {
        return tabRow;
    }

    /** Scrolls the strip so the tab at {@code position} is centred as far as possible. */
    void scrollToTab(int position) {
        if (position < 0 || position >= tabRow.getChildCount()) {
            return;
        }
        View tab = tabRow.getChildAt(position);
        int target = tab.getLeft() + tab.getWidth() / 2 - scrollView.getWidth() / 2;
        scrollView.smoothScrollTo(Math.max(0, target), 0);
    }
}
