// Stand-in for AndroidPicker's WheelView: a single-choice list of items; tapping a row chooses it.
// Items show as their text (toString).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    private final List<Object> data = new ArrayList<>();
    private boolean selectedTextBold;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /** Shows these items and chooses the first. */
    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        List<String> texts = new ArrayList<>();
        for (Object item : data) {
            texts.add(formatItem(item));
        }
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                boolean bold = selectedTextBold && position == getCheckedItemPosition();
                view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
                return view;
            }
        });
        setDefaultPosition(0);
    }

    public List<Object> getData() {
        return data;
    }

    /** Chooses the item at this position without telling the listeners; out of range is ignored. */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            setItemChecked(position, true);
            setSelection(position);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidateViews();
    }

    public int getCurrentPosition() {
        return getCheckedItemPosition();
    }

    /** The chosen item, or null when there is none. */
    public Object getCurrentItem() {
        int position = getCheckedItemPosition();
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public String formatItem(int position) {
        return formatItem(data.get(position));
    }

    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }
}
