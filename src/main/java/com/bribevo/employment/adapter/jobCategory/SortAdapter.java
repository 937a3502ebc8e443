/*
 * Single-selection list of category names. Every row uses one layout, and the row whose position
 * equals checkedPosition is drawn in the highlight colours.
 */
package com.bribevo.employment.adapter.jobCategory;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bribevo.employment.R;

import java.util.List;

public class SortAdapter extends RvAdapter<JobCategoryTreeVo> {

    /**
     * Starts at 0, so the first row is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;


    public SortAdapter(Context context, List<JobCategoryTreeVo> data, RvListener listener) {
        super(context, data, listener);
    }

    @Override
    protected int getLayoutId(int itemType) {
        return R.layout.item_job_category_sort_list;
    }

    @Override
    protected RvHolder getHolder(View v, int itemType) {
        return new SortHolder(v, itemType, listener);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // Rebinds every row so both the old and the new checked row repaint. For example, moving
        // from 0 to 3 returns row 0 to the default colours and highlights row 3.
        notifyDataSetChanged();
    }


    private class SortHolder extends RvHolder<JobCategoryTreeVo> {
        private TextView tvName;
        private View mTvTag;
        private View mView;
        SortHolder(View v, int itemType, RvListener listener) {
            super(v, itemType, listener);
            mView = v;
            tvName = v.findViewById(R.id.tv_sort);
            mTvTag = v.findViewById(R.id.tv_sort_tag);
        }

        @Override
        public void bindHolder(JobCategoryTreeVo bean, int position) {
            tvName.setText(bean.getName());
            // Both branches set the background, text colour and tag colour because holders are
            // recycled. A row that was once highlighted would otherwise keep those colours.
            if (position == checkedPosition) {
                mView.setBackgroundColor(Color.parseColor("#f3f3f3"));
                tvName.setTextColor(Color.parseColor("#0068cf"));
                mTvTag.setBackgroundColor(Color.parseColor("#0068cf"));
            } else {
                mView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tvName.setTextColor(Color.parseColor("#1e1d1d"));
                mTvTag.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }
}
