package com.bribevo.employment.adapter.jobCategory;

/**
 * Callback for a change in the checked state of the item at a position.
 */
public interface CheckListener {

    /**
     * 选中回调
     * @param position 位置
     * @param checked  true为选中
     */
    void check(int position, boolean checked);
}
