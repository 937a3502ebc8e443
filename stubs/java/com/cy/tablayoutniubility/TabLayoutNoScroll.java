// Stand-in for com.cy.tablayoutniubility.TabLayoutNoScroll (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Fixed tab strip that splits its width equally between the tabs: each tab view sits centred in a
 * cell of weight 1. The tabs are filled in by the {@link TabAdapterNoScroll} that
 * {@link TabMediatorVp2NoScroll#setAdapter} returns. Any children declared in XML are kept on top.
 */
public class TabLayoutNoScroll extends FrameLayout {
    private final LinearLayout tabRow;

    public TabLayoutNoScroll(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutNoScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The row of equal-width cells, one per tab, in item order. */
    LinearLayout getTabRow() {
        return tabRow;
    }

    /** Puts {@code tab} into a new equal-width cell at the end of the row and returns the cell. */
    View addTabCell(View tab) {
        FrameLayout cell = new FrameLayout(getContext());
        LayoutParams inCell = new LayoutParams(tab.getLayoutParams() != null
                ? tab.getLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inCell.gravity = Gravity.CENTER;
        cell.addView(tab, inCell);
        tabRow.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        return cell;
    }
}
