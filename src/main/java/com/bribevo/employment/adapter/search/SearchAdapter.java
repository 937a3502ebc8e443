/*
 * Backs an autocomplete field. The constructor keeps the given list as the full source and starts
 * with all of it as candidates. getFilter returns one lazily created SearchFilter, which copies
 * the source on a worker thread, keeps items whose text contains the trimmed, lower-cased input,
 * and stops at maxMatch. publishResults then swaps in the matches on the UI thread and notifies
 * the view.
 */
package com.bribevo.employment.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 自动完成的候选适配器：候选项为名称中包含输入文字的数据（不区分大小写）
 */
public class SearchAdapter<T> extends BaseAdapter implements Filterable {

    private final LayoutInflater inflater;
    private final int resource;
    /**
     * 全部数据，过滤时在其副本上进行
     */
    private final List<T> allItems;
    /**
     * 当前的候选项
     */
    private List<T> items;
    /**
     * 最多显示的候选个数，小于0不限
     */
    private final int maxMatch;
    private SearchFilter filter;

    /**
     * @param context  上下文
     * @param resource 候选项布局，根布局为TextView
     * @param objects  全部数据
     * @param maxMatch 最多显示的候选个数，-1不限
     */
    public SearchAdapter(Context context, int resource, List<T> objects, int maxMatch) {
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        // The caller's list is kept, not copied, so later changes to it appear in the next
        // filtering; a null list becomes an empty one.
        this.allItems = objects == null ? new ArrayList<>() : objects;
        this.items = new ArrayList<>(this.allItems);
        this.maxMatch = maxMatch;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change with every filtering and are not stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout root must be a TextView, because any other view fails this cast.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(resource, parent, false));
        view.setText(String.valueOf(getItem(position)));
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter();
        }
        return filter;
    }

    private class SearchFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<T> source;
            // The copy is taken while holding the list's monitor, and the loop below runs over
            // that copy instead of the shared list.
            synchronized (allItems) {
                source = new ArrayList<>(allItems);
            }
            List<T> matches = new ArrayList<>();
            // Example: the input " Ab " becomes "ab" and matches an item shown as "CAB", since
            // both sides are lower-cased with Locale.ROOT; null or blank input matches every item.
            String keyword = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
            for (T item : source) {
                // Checked before each item, so a maxMatch of 0 gives no candidates and -1 never
                // stops early.
                if (maxMatch >= 0 && matches.size() >= maxMatch) {
                    break;
                }
                if (keyword.isEmpty() || String.valueOf(item).toLowerCase(Locale.ROOT).contains(keyword)) {
                    matches.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items = results.values == null ? new ArrayList<>() : (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // With no matches the data set is reported invalidated instead of changed.
                notifyDataSetInvalidated();
            }
        }
    }
}
