/*
 * Base view holder that reports a click anywhere on its row to the RvListener, passing the row
 * view's id and its current adapter position. Subclasses fill the row in bindHolder.
 */
package com.bribevo.employment.adapter.jobCategory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RvHolder<T> extends RecyclerView.ViewHolder{
    protected RvListener mListener;
    public RvHolder(View v, int itemType, final RvListener listener) {
        super(v);
        mListener = listener;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v.getId(), getAdapterPosition());
            }
        });
    }

    public abstract void bindHolder(T bean, int position);
}
