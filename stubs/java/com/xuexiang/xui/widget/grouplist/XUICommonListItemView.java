// Stand-in for XUI's XUICommonListItemView, written from the project's callers: one row of an
// XUIGroupListView, a title with a ">" at its end (made by XUIGroupListView.createItemView).
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XUICommonListItemView extends LinearLayout {
    private final TextView textView;

    public XUICommonListItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (52 * density));
        setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        setBackgroundColor(0xFFFFFFFF);

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(0xFF333333);
        addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        // This stub always adds the ">"; in XUI a row's end shows only what its accessory type
        // sets.
        TextView chevron = new TextView(context);
        chevron.setText(">");
        chevron.setTextColor(0xFFBBBBBB);
        addView(chevron, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The row's title. */
    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
