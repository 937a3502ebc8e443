// Stand-in for XMarqueeView's XMarqueeViewAdapter, written from the project's callers: the items an
// XMarqueeView flips through. A subclass creates an item view (onCreateView) and fills it for one
// item (onBindView).
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    /** A new, empty item view. */
    public abstract View onCreateView(XMarqueeView parent);

    /**
     * Fills view for the item at position; parent is the page that holds view (the view itself
     * when a page shows one item).
     */
    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
