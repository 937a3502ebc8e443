/*
 * Adds the same placeholder phase to SimpleDelegateAdapter for VLayout sections. The parent's
 * onBindViewHolder calls bindData, which this class routes to onBindBroccoli before the first
 * refresh or loadMore and to onBindData after. Placeholders are tracked per item view in a weak
 * map, and recycle releases all of them.
 */
package com.bribevo.employment.adapter.base.broccoli;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bribevo.employment.adapter.base.delegate.SimpleDelegateAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import me.samlss.broccoli.Broccoli;

/**
 * 带占位效果的VLayout列表适配器：数据加载前显示初始数据的占位，refresh之后显示真实数据
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    private boolean hasLoad = false;
    private final Map<View, Broccoli> broccolis = new WeakHashMap<>();

    public BroccoliSimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper, Collection<T> list) {
        super(layoutId, layoutHelper, list);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, T item) {
        Broccoli broccoli = broccolis.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            broccolis.put(holder.itemView, broccoli);
        }
        if (hasLoad) {
            broccoli.removeAllPlaceholders();
            onBindData(holder, item, position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    @Override
    public void refresh(Collection<T> collection) {
        // Set before calling super, so the rebinds scheduled by its notifyDataSetChanged take the
        // real-data branch.
        hasLoad = true;
        super.refresh(collection);
    }

    @Override
    public void loadMore(Collection<T> collection) {
        hasLoad = true;
        super.loadMore(collection);
    }

    /**
     * 清除所有占位
     */
    public void recycle() {
        // The map is then cleared, so a view bound later gets a fresh Broccoli; hasLoad is left
        // alone, so recycle never brings placeholders back.
        for (Broccoli broccoli : broccolis.values()) {
            broccoli.removeAllPlaceholders();
        }
        broccolis.clear();
    }

    protected abstract void onBindData(RecyclerViewHolder holder, T model, int position);

    protected abstract void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli);
}
