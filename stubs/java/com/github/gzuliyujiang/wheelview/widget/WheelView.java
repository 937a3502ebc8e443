// Stand-in for AndroidPicker's WheelView, written from the project's callers: a scrolling column of
// items of which one is selected (tap an item to select it); the selected one is drawn in the
// accent colour, bold when asked.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class WheelView extends ScrollView {
    private static final int NORMAL_COLOR = 0xFF888888;
    private static final int SELECTED_COLOR = 0xFF2F7BF5;

    private final LinearLayout column;
    private final List<Object> data = new ArrayList<>();
    private int selected;
    private boolean selectedTextBold;
    private IntConsumer onSelected;

    public WheelView(Context context) {
        super(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setData(List<?> items, int defaultPosition) {
        data.clear();
        data.addAll(items);
        column.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < data.size(); i++) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setText(formatItem(i));
            int position = i;
            item.setOnClickListener(v -> select(position));
            column.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        selected = Math.max(0, Math.min(defaultPosition, data.size() - 1));
        restyle();
    }

    /** The text shown for the item at position. */
    public String formatItem(int position) {
        return String.valueOf(data.get(position));
    }

    public int getCurrentPosition() {
        return selected;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        restyle();
    }

    /** Hears each change of the selected position. */
    public void setOnSelectedListener(IntConsumer listener) {
        onSelected = listener;
    }

    private void select(int position) {
        selected = position;
        restyle();
        if (onSelected != null) {
            onSelected.accept(position);
        }
    }

    private void restyle() {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView item = (TextView) column.getChildAt(i);
            boolean on = i == selected;
            item.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            item.setTypeface(on && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
