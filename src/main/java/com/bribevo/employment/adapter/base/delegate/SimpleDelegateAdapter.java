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
 * 单布局的vlayout适配器：一个列表项布局、一个LayoutHelper，数据由refresh/loadMore更新
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int layoutId;
    private final LayoutHelper layoutHelper;
    private final List<T> data = new ArrayList<>();

    public SimpleDelegateAdapter(int layoutId, @NonNull LayoutHelper layoutHelper, Collection<T> list) {
        this.layoutId = layoutId;
        this.layoutHelper = layoutHelper;
        if (list != null) {
            data.addAll(list);
        }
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
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        onBindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * 刷新：用新数据替换列表（数据被复制，传入的集合之后的改动不影响列表）
     */
    public void refresh(Collection<T> collection) {
        List<T> copy = collection == null ? new ArrayList<>() : new ArrayList<>(collection);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * 加载更多：在列表末尾追加数据
     */
    public void loadMore(Collection<T> collection) {
        if (collection != null) {
            data.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * 绑定列表项
     */
    protected abstract void onBindData(RecyclerViewHolder holder, T item, int position);
}
