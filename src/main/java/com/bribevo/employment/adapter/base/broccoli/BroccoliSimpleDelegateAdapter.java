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
 * 带占位效果的vlayout适配器：refresh/loadMore之前，初始数据的列表项只显示占位
 */
public abstract class BroccoliSimpleDelegateAdapter<T> extends SimpleDelegateAdapter<T> {

    private boolean hasLoad = false;
    private final Map<View, Broccoli> broccolis = new WeakHashMap<>();

    public BroccoliSimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper, Collection<T> list) {
        super(layoutId, layoutHelper, list);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Broccoli broccoli = broccolis.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            broccolis.put(holder.itemView, broccoli);
        }
        if (hasLoad) {
            broccoli.removeAllPlaceholders();
            onBindData(holder, getItem(position), position);
        } else {
            onBindBroccoli(holder, broccoli);
            broccoli.show();
        }
    }

    @Override
    public void refresh(Collection<T> collection) {
        hasLoad = true;
        super.refresh(collection);
    }

    @Override
    public void loadMore(Collection<T> collection) {
        hasLoad = true;
        super.loadMore(collection);
    }

    /**
     * 设置列表项的占位控件
     */
    protected abstract void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli);
}
