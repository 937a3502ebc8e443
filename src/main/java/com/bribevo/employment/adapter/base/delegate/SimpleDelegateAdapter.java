/*
 * Base for VLayout sections that show a list of one item type in one layout. It keeps its own copy
 * of the rows, hands VLayout the LayoutHelper given at construction, inflates layoutId for every
 * row and leaves the binding to bindData. refresh replaces the rows and loadMore appends to them.
 */
package com.bribevo.employment.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * VLayout的列表适配器：一个布局、一种数据
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int layoutId;
    private final LayoutHelper layoutHelper;
    private final List<T> data = new ArrayList<>();

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        // Starts with no rows, because the three-argument constructor treats a null list as empty.
        this(layoutId, layoutHelper, null);
    }

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, Collection<T> list) {
        this.layoutId = layoutId;
        this.layoutHelper = layoutHelper;
        if (list != null) {
            // The items are copied, so later changes to the caller's collection do not reach the
            // adapter.
            data.addAll(list);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed in, so the caller decides how the section is laid out.
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The argument order here is holder, position, item, unlike the holder, item, position
        // order of BroccoliSimpleDelegateAdapter's onBindData.
        bindData(holder, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * 刷新：用新数据替换列表
     */
    public void refresh(Collection<T> collection) {
        data.clear();
        if (collection != null) {
            data.addAll(collection);
        }
        // A null collection leaves the section empty; notifyDataSetChanged then rebinds the whole
        // section instead of animating single changes.
        notifyDataSetChanged();
    }

    /**
     * 加载更多：在列表末尾追加数据
     */
    public void loadMore(Collection<T> collection) {
        // A null collection adds nothing, but the adapter still notifies.
        if (collection != null) {
            data.addAll(collection);
        }
        notifyDataSetChanged();
    }

    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);
}
