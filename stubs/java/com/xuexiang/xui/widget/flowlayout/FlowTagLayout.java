// Stand-in for XUI's FlowTagLayout, written from the project's callers: shows the tags of a
// BaseTagAdapter in rows, and lets the user select none, one or several of them (a selected tag
// view is setSelected(true)), telling an OnTagSelectListener each time the selection changes.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class FlowTagLayout extends FlowLayout {
    /** Tags cannot be selected. */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /** One tag at a time can be selected. */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    /** Any number of tags can be selected. */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private final TreeSet<Integer> mSelected = new TreeSet<>();
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };
    private BaseTagAdapter<?, ?> mAdapter;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private boolean mSingleCancelable;
    private OnTagSelectListener mOnTagSelectListener;

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows this adapter's tags, with nothing selected. */
    public FlowTagLayout setAdapter(BaseTagAdapter<?, ?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mSelected.clear();
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadTags();
        return this;
    }

    public BaseTagAdapter<?, ?> getAdapter() {
        return mAdapter;
    }

    /** One of FLOW_TAG_CHECKED_NONE, FLOW_TAG_CHECKED_SINGLE, FLOW_TAG_CHECKED_MULTI. */
    public FlowTagLayout setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
        if (tagMode == FLOW_TAG_CHECKED_NONE) {
            mSelected.clear();
        } else if (tagMode == FLOW_TAG_CHECKED_SINGLE) {
            while (mSelected.size() > 1) {
                mSelected.pollLast();
            }
        }
        refreshSelectedStates();
        return this;
    }

    /** In single mode, whether touching the selected tag unselects it. */
    public FlowTagLayout setSingleCancelable(boolean singleCancelable) {
        mSingleCancelable = singleCancelable;
        return this;
    }

    public FlowTagLayout setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
        return this;
    }

    /** Appends a tag to the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public FlowTagLayout addTag(Object tag) {
        if (mAdapter != null) {
            ((BaseTagAdapter) mAdapter).addTag(tag);
        }
        return this;
    }

    /** Removes every tag (and so every selection). */
    public void clearTags() {
        mSelected.clear();
        if (mAdapter != null) {
            mAdapter.clearData();
        } else {
            removeAllViews();
        }
    }

    /** Unselects every tag; the listener is not called. */
    public void clearSelection() {
        mSelected.clear();
        refreshSelectedStates();
    }

    /** Selects exactly these tags; the listener is not called. */
    public FlowTagLayout setSelectedPositions(List<Integer> positions) {
        applySelection(positions);
        refreshSelectedStates();
        return this;
    }

    /** The positions of the selected tags, in ascending order. */
    public List<Integer> getSelectedIndexs() {
        return new ArrayList<>(mSelected);
    }

    /** The first selected tag's item, or null when none is selected. */
    @SuppressWarnings("unchecked")
    public <T> T getSelectedItem() {
        if (mAdapter == null || mSelected.isEmpty()) {
            return null;
        }
        return (T) mAdapter.getItem(mSelected.first());
    }

    private void applySelection(List<Integer> positions) {
        mSelected.clear();
        if (positions == null || mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        for (Integer position : positions) {
            if (position != null && position >= 0 && position < count) {
                mSelected.add(position);
                if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                    break;
                }
            }
        }
    }

    private void reloadTags() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        List<Integer> pending = mAdapter.takeSelectedPositions();
        if (pending != null) {
            applySelection(pending);
        } else {
            mSelected.removeIf(position -> position >= count);
        }
        for (int i = 0; i < count; i++) {
            View tagView = mAdapter.getView(i, null, this);
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked(position));
            addView(tagView);
        }
        refreshSelectedStates();
    }

    private void refreshSelectedStates() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
    }

    private void onTagClicked(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            if (mSelected.contains(position)) {
                if (!mSingleCancelable) {
                    return;
                }
                mSelected.clear();
            } else {
                mSelected.clear();
                mSelected.add(position);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            if (!mSelected.remove(position)) {
                mSelected.add(position);
            }
        } else {
            return;
        }
        refreshSelectedStates();
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, position, getSelectedIndexs());
        }
    }

    /** Told the selection after each change made by touching a tag. */
    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }
}
