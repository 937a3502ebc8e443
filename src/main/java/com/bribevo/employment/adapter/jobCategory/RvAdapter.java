/*
 * Base RecyclerView adapter that holds a data list and a row-click listener. Subclasses supply the
 * layout for each view type and a matching RvHolder. This class inflates the rows and hands each
 * list element to the holder's bindHolder.
 */
package com.bribevo.employment.adapter.jobCategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected List<T> list;
    protected LayoutInflater mInflater;
    protected Context mContext;
    private RecyclerView mRecyclerView;
    protected RvListener listener;

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it appear after a
     * notify call.
     */
    public RvAdapter(Context context, List<T> data, RvListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = data;
        this.listener = listener;
    }

    protected abstract int getLayoutId(int itemType);

    protected abstract RvHolder getHolder(View v, int itemType);

    @Override
    public RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's own LayoutParams apply.
        View v = mInflater.inflate(getLayoutId(viewType), parent, false);
        return getHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(RvHolder holder, int position) {
        // position indexes list directly, so the list must not shrink without notifying the
        // adapter.
        T bean = list.get(position);
        holder.bindHolder(bean, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Default of 0 for every row; ClassifyDetailAdapter overrides it.
        return 0;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

}
