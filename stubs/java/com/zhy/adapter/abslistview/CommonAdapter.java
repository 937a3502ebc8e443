// Stand-in for com.zhy.adapter.abslistview.CommonAdapter (hongyang base-adapter), written from the project's callers.
package com.zhy.adapter.abslistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list, with every row inflated from one layout. Rows are recycled
 * through convertView, their {@link ViewHolder} kept as the row's tag, and filled by {@link #convert}.
 * The list is used as given (not copied), so changing it and calling notifyDataSetChanged shows the change.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mLayoutId, position);
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    /** Fills the row held by {@code viewHolder} with {@code item}, the item at {@code position}. */
    protected abstract void convert(ViewHolder viewHolder, T item, int position);
}
