/*
 * Base for VLayout sections that always show exactly one view, such as a header or a filter bar.
 * It inflates layoutId for its holder and reports a count of 1, and the subclass supplies
 * onBindViewHolder. Without a LayoutHelper argument it uses a plain LinearLayoutHelper.
 */
package com.bribevo.employment.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * VLayout的单项适配器：只有一项的布局（头部、横幅、筛选栏、悬浮按钮）
 */
public abstract class SingleDelegateAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int layoutId;
    private final LayoutHelper layoutHelper;

    public SingleDelegateAdapter(int layoutId) {
        this(layoutId, new LinearLayoutHelper());
    }

    public SingleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        this.layoutId = layoutId;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        // Fixed at 1 whatever data the subclass holds, so this section always takes up one row.
        return 1;
    }
}
