// Stand-in for XUI's BaseTagAdapter, written from the project's callers: the list of tags a
// FlowTagLayout shows. A subclass names the item layout (getLayoutId), finds its holder in an
// inflated item (newViewHolder) and fills it for one tag (convert).
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps tags in mDataSource in the usual BaseAdapter way: getView inflates an item once, stores
 * the holder from newViewHolder as the view's tag, reuses that holder when the view is recycled,
 * and then calls convert. setSelectedPositions only stores positions, and the layout fetches them
 * a single time through takeSelectedPositions, which clears them.
 */
public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mDataSource = new ArrayList<>();
    /** Positions to select the next time the layout loads the tags; null when none were set. */
    private List<Integer> mPendingSelection;

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    /** The layout of one tag item. */
    protected abstract int getLayoutId();

    /** The holder found in a freshly inflated tag item. */
    protected abstract H newViewHolder(View convertView);

    /** Fills the holder of one tag item. */
    protected abstract void convert(H holder, T item, int position);

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public T getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        H holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = newViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (H) view.getTag();
        }
        convert(holder, getItem(position), position);
        return view;
    }

    /** Appends one tag. */
    public void addTag(T item) {
        mDataSource.add(item);
        notifyDataSetChanged();
    }

    /** Appends tags. */
    public void addTags(List<T> items) {
        if (items != null) {
            mDataSource.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Appends tags. */
    public void addTags(T[] items) {
        if (items != null) {
            mDataSource.addAll(Arrays.asList(items));
        }
        notifyDataSetChanged();
    }

    /** Removes every tag. */
    public void clearData() {
        mDataSource.clear();
        notifyDataSetChanged();
    }

    /** Selects these tags in the layout that shows this adapter (the listener is not called). */
    public void setSelectedPositions(int... positions) {
        List<Integer> list = new ArrayList<>();
        if (positions != null) {
            for (int position : positions) {
                list.add(position);
            }
        }
        mPendingSelection = list;
        notifyDataSetChanged();
    }

    /** The positions set by setSelectedPositions since the last call, or null. */
    List<Integer> takeSelectedPositions() {
        List<Integer> pending = mPendingSelection;
        mPendingSelection = null;
        return pending;
    }
}
