// Stand-in for XUI's TabControlView, written from the project's callers: a segmented control (a
// row of joined text tabs, one checked). From XML: tcv_items (string array of titles), tcv_values
// (string array of values, else the titles), tcv_defaultSelection, tcv_selectedColor,
// tcv_unselectedColor, tcv_selectedTextColor, tcv_unselectedTextColor. getChecked() gives the
// checked tab's value; the listener hears (title, value) of each newly checked tab.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.R;

public class TabControlView extends LinearLayout {
    private String[] items = new String[0];
    private String[] values = new String[0];
    private int checkedIndex = -1;
    private final int selectedColor;
    private final int unselectedColor;
    private final int selectedTextColor;
    private final int unselectedTextColor;
    private OnTabSelectionChangedListener listener;

    public TabControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        CharSequence[] itemArray;
        CharSequence[] valueArray;
        int defaultSelection;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabControlView, defStyleAttr, 0);
        try {
            itemArray = a.getTextArray(R.styleable.TabControlView_tcv_items);
            valueArray = a.getTextArray(R.styleable.TabControlView_tcv_values);
            defaultSelection = a.getInt(R.styleable.TabControlView_tcv_defaultSelection, 0);
            selectedColor = a.getColor(R.styleable.TabControlView_tcv_selectedColor, 0xFF299EE3);
            unselectedColor = a.getColor(R.styleable.TabControlView_tcv_unselectedColor, 0xFFFFFFFF);
            selectedTextColor = a.getColor(R.styleable.TabControlView_tcv_selectedTextColor, 0xFFFFFFFF);
            unselectedTextColor = a.getColor(R.styleable.TabControlView_tcv_unselectedTextColor, selectedColor);
        } finally {
            a.recycle();
        }
        if (itemArray != null) {
            setItems(toStrings(itemArray), valueArray != null ? toStrings(valueArray) : null);
            setDefaultSelection(defaultSelection);
        }
    }

    /** The tabs' titles and values (values null: the titles). */
    private TabControlView setItems(String[] items, String[] values) {
        this.items = items != null ? items : new String[0];
        // When the values' count differs from the titles', this stub quietly uses the titles as
        // values; XUI's setItems throws an exception when the two arrays differ in length.
        this.values = values != null && values.length == this.items.length ? values : this.items;
        checkedIndex = -1;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < this.items.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.items[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (8 * density);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(v -> check(index, true));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
        return this;
    }

    /** Checks the tab at index without telling the listener. */
    public TabControlView setDefaultSelection(int index) {
        check(index, false);
        return this;
    }

    /** The checked tab's value, or null when none is checked. */
    public String getChecked() {
        return checkedIndex >= 0 ? values[checkedIndex] : null;
    }

    public TabControlView setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        this.listener = listener;
        return this;
    }

    private void check(int index, boolean notify) {
        if (index < 0 || index >= items.length || index == checkedIndex) {
            return;
        }
        checkedIndex = index;
        updateTabs();
        if (notify && listener != null) {
            listener.onTabSelectionChanged(items[index], values[index]);
        }
    }

    private void updateTabs() {
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean checked = i == checkedIndex;
            GradientDrawable background = new GradientDrawable();
            background.setColor(checked ? selectedColor : unselectedColor);
            background.setStroke(Math.max(1, (int) density), selectedColor);
            float left = i == 0 ? radius : 0;
            float right = i == count - 1 ? radius : 0;
            background.setCornerRadii(new float[] {left, left, right, right, right, right, left, left});
            tab.setBackground(background);
            tab.setTextColor(checked ? selectedTextColor : unselectedTextColor);
        }
    }

    private static String[] toStrings(CharSequence[] array) {
        String[] strings = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            strings[i] = array[i].toString();
        }
        return strings;
    }

    /** Hears the newly checked tab's title and value. */
    public interface OnTabSelectionChangedListener {
        void onTabSelectionChanged(String title, String value);
    }
}
