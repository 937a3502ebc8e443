// Stand-in for XUI's XUISimplePopup, written from the project's callers: a drop-down menu of
// AdapterItems (icon and title). create(listener) builds it; a tap on an entry tells the listener
// and closes the menu.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

public class XUISimplePopup<T extends XUISimplePopup> {
    private final Context context;
    private final XUISimpleAdapter adapter;
    private PopupWindow popupWindow;

    public XUISimplePopup(Context context, AdapterItem[] items) {
        this.context = context;
        this.adapter = new XUISimpleAdapter(context, items);
    }

    /** Builds the menu; the listener hears the tapped entry. */
    @SuppressWarnings("unchecked")
    public T create(final OnPopupItemClickListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setDividerHeight(0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(4 * density);
        listView.setBackground(background);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onItemClick(adapter, adapter.getItem(position), position);
            }
            popupWindow.dismiss();
        });
        popupWindow = new PopupWindow(listView, (int) (160 * density), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(4 * density);
        popupWindow.setOutsideTouchable(true);
        return (T) this;
    }

    /** Hears a tap on an entry. */
    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }
}
