/*
 * Receives the tag selection changes that ClassifyDetailAdapter forwards from each row's
 * FlowTagLayout.
 */
package com.bribevo.employment.adapter.jobCategory;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * FlowTagLayout的多选监听
 */
public interface TagSelectListener {

    void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
}
