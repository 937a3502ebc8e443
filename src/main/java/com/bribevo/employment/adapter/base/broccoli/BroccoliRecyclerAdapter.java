/*
 * RecyclerView adapter that works in two phases. Until the first refresh or loadMore, each row
 * shows placeholders that the subclass lays out in setupPlaceholder, so the initial data only sets
 * how many placeholder rows appear. After either call, rows are bound through bindData and get a
 * click handler. One Broccoli per item view is kept in a weak map, so a recycled view reuses its
 * placeholder state.
 */
package com.bribevo.employment.adapter.base.broccoli;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.samlss.broccoli.Broccoli;

/**
 * 带占位效果的列表适配器：数据加载前显示初始数据的占位，refresh之后显示真实数据
 */
public abstract class BroccoliRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * 列表项点击
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    private final List<T> data = new ArrayList<>();
    /**
     * Once set to true it never returns to false, so every later bind shows real data.
     */
    private boolean hasLoad = false;
    private OnItemClickListener<T> itemClickListener;
    /**
     * Keyed by view rather than position because views are recycled across positions; weak keys
     * let a view and its Broccoli be collected once the RecyclerView drops the view.
     */
    private final Map<View, Broccoli> broccolis = new WeakHashMap<>();

    public BroccoliRecyclerAdapter(Collection<T> initData) {
        if (initData != null) {
            data.addAll(initData);
        }
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Broccoli broccoli = broccolis.get(holder.itemView);
        if (broccoli == null) {
            broccoli = new Broccoli();
            broccolis.put(holder.itemView, broccoli);
        }
        if (hasLoad) {
            // Placeholders left from the loading phase are removed first; otherwise a recycled
            // view would keep covering the real content.
            broccoli.removeAllPlaceholders();
            T item = data.get(position);
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read from the holder at click time, while the item is the
                    // one captured when the row was bound.
                    itemClickListener.onItemClick(v, item, holder.getAdapterPosition());
                }
            });
            bindData(holder, item, position);
        } else {
            setupPlaceholder(holder, broccoli);
            broccoli.show();
        }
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
        hasLoad = true;
        data.clear();
        if (collection != null) {
            data.addAll(collection);
        }
        // notifyDataSetChanged rebinds every row, which swaps all placeholder rows for real
        // content at once.
        notifyDataSetChanged();
    }

    /**
     * 加载更多：在列表末尾追加数据
     */
    public void loadMore(Collection<T> collection) {
        // loadMore also ends the placeholder phase, so if it is called before refresh, the initial
        // items are bound as real rows.
        hasLoad = true;
        if (collection != null) {
            data.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    protected abstract int getItemLayout(int viewType);

    protected abstract void bindData(RecyclerViewHolder holder, T data, int position);

    protected abstract void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli);
}
