/*
 * Receives the clicked row's view id and adapter position from RvHolder.
 */
package com.bribevo.employment.adapter.jobCategory;

public interface RvListener {

    void onItemClick(int viewId, int position);
}
