// Stand-in for XUI's XUIGroupListView, written from the project's callers: a vertical list of
// sections of clickable rows. createItemView(title) makes a row; newSection(context)
// .addItemView(row, listener)...addTo(list) adds a section (rows split by thin lines, sections
// by a gap).
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class XUIGroupListView extends LinearLayout {
    public XUIGroupListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XUIGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** A new, empty section. */
    public static Section newSection(Context context) {
        return new Section(context);
    }

    /** A row with the given title. */
    public XUICommonListItemView createItemView(CharSequence title) {
        XUICommonListItemView item = new XUICommonListItemView(getContext());
        item.setText(title);
        return item;
    }

    /** A group of rows, added to a list with addTo. */
    public static class Section {
        private final Context context;
        private final List<XUICommonListItemView> items = new ArrayList<>();

        public Section(Context context) {
            this.context = context;
        }

        /** Adds a row; the listener (may be null) hears its clicks. */
        public Section addItemView(XUICommonListItemView itemView, View.OnClickListener onClickListener) {
            if (onClickListener != null) {
                itemView.setOnClickListener(onClickListener);
            }
            items.add(itemView);
            return this;
        }

        /** Puts the section's rows at the end of the list. */
        public void addTo(XUIGroupListView groupListView) {
            float density = context.getResources().getDisplayMetrics().density;
            if (groupListView.getChildCount() > 0) {
                groupListView.addView(new View(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (12 * density)));
            }
            for (int i = 0; i < items.size(); i++) {
                if (i > 0) {
                    View divider = new View(context);
                    divider.setBackgroundColor(0xFFEEEEEE);
                    groupListView.addView(divider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            Math.max(1, (int) (0.5f * density))));
                }
                groupListView.addView(items.get(i), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
