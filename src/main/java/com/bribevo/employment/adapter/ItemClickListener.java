package com.bribevo.employment.adapter;

import android.view.View;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 点击接口
 *
 */
public interface ItemClickListener<T> {
    /**
     * 点击item事件
     *
     * @param holder
     * @param view
     * @param t
     * @param index
     */
    void onItemClick(RecyclerViewHolder holder, View view, T t, int index);
}
