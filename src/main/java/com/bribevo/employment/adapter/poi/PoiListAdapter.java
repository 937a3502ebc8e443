/*
 * List of map places with optional single selection. refresh and clear replace the rows and reset
 * the selection, while loadMore appends and keeps it. Each bind writes the title and address,
 * colors the row by comparing its position with selectedPosition, and installs a click handler.
 * That handler reads the live position, moves the selection and then calls the listener.
 */
package com.bribevo.employment.adapter.poi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.bean.PoiEntity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 地图选点的地点列表：每行名称和地址，点击行回调
 */
public class PoiListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, PoiEntity item, int position);
    }

    private final List<PoiEntity> items = new ArrayList<>();
    /**
     * 为 true 时点击的行保持选中底色
     */
    private final boolean selectable;
    /**
     * -1 means no row is selected; only refresh, clear and a click on a selectable row change it.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public PoiListAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 换成这些地点（复制，不保留传入的列表）
     */
    public void refresh(Collection<PoiEntity> data) {
        items.clear();
        // data must not be null, because addAll throws on null, unlike the null-tolerant refresh
        // of the other adapters.
        items.addAll(data);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * 在末尾加上这些地点
     */
    public void loadMore(Collection<PoiEntity> data) {
        int start = items.size();
        items.addAll(data);
        // Only the new range is announced, so existing rows and the current highlight are not
        // rebound. Example: with 20 rows, adding 10 reports 10 inserted at position 20.
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        items.clear();
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_simple_address_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        PoiEntity item = items.get(position);
        holder.text(R.id.tv_address_name, item.getTitle());
        holder.text(R.id.tv_address_detail, item.getAddress());
        // With selectable false every row stays white, yet clicks still reach the listener.
        boolean selected = selectable && position == selectedPosition;
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.tag_bg_blue : R.color.white));
        holder.click(R.id.ll_content, v -> {
            int at = holder.getAdapterPosition();
            // A click can arrive while the holder has no adapter position, for example during
            // removal; such a click is ignored.
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            if (selectable) {
                selectedPosition = at;
                // Rebinding every row repaints both the previously selected row and the new one.
                notifyDataSetChanged();
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
