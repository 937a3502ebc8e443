// Stand-in for XUI's XUISimpleAdapter, written from the project's callers: a ListView adapter
// whose rows show an AdapterItem's icon and title (used by XUISimplePopup).
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XUISimpleAdapter extends BaseAdapter {
    private final Context context;
    private final List<AdapterItem> items;

    public XUISimpleAdapter(Context context, List<AdapterItem> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
    }

    public XUISimpleAdapter(Context context, AdapterItem[] items) {
        this(context, items != null ? new ArrayList<>(Arrays.asList(items)) : null);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AdapterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(0xFF333333);
        row.setMinHeight((int) (44 * density));
        row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        row.setCompoundDrawablePadding((int) (10 * density));
        AdapterItem item = getItem(position);
        row.setText(item.getTitle());
        Drawable icon = item.getIcon();
        if (icon != null) {
            int size = (int) (20 * density);
            icon = icon.mutate();
            icon.setBounds(0, 0, size, size);
        }
        row.setCompoundDrawablesRelative(icon, null, null, null);
        return row;
    }
}
