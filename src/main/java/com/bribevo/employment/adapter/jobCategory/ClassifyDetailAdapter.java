/*
 * Binds a list of job categories into RecyclerView rows, each showing the category name and a
 * multi-select tag cloud of its child categories. RvAdapter inflates the layout picked by
 * getLayoutId and builds a ClassifyHolder, whose bindHolder fills the row. Row clicks reach the
 * RvListener through RvHolder, while tag selection changes go to the optional TagSelectListener.
 */
package com.bribevo.employment.adapter.jobCategory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagSimpleAdapter;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

import java.util.List;

/**
 * 职位分类详情列表适配器
 */

public class ClassifyDetailAdapter extends RvAdapter<JobCategoryTreeVo> {
    /**
     * Optional; with the three-argument constructor it stays null and tag selections are not
     * forwarded.
     */
    private TagSelectListener tagSelectListener;

    public ClassifyDetailAdapter(Context context, List<JobCategoryTreeVo> data,
                                 RvListener listener) {
        super(context, data, listener);
    }

    public ClassifyDetailAdapter(Context context, List<JobCategoryTreeVo> data,
                                 RvListener listener,TagSelectListener tagSelectListener) {
        super(context, data, listener);
        this.tagSelectListener = tagSelectListener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Type 0 maps to the title layout and any other type to the category-with-tags layout.
        return viewType == 0 ? R.layout.item_job_category_detail_title :
                R.layout.item_job_category_detail;
    }

    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so rows inflate item_job_category_detail and bind through
        // the type-1 branch of ClassifyHolder.
        return 1;
    }

    /**
     * 列表项的ViewHolder，类型0为标题，类型1为分类及其标签
     */
    public  class ClassifyHolder extends RvHolder<JobCategoryTreeVo> {
        TextView tvCity;
        ImageView avatar;
        TextView tvTitle;
        FlowTagLayout mFlowTagLayout;


        public ClassifyHolder(View v, final int itemViewType, final RvListener mListener) {
            super(v, itemViewType, mListener);
            // Only the views of the inflated layout are looked up, and the fields for the other
            // type stay null. bindHolder must therefore branch on the same type.
            switch (itemViewType) {
                case 0:
                    tvTitle = v.findViewById(R.id.tv_title);
                    break;
                case 1:
                    tvCity = v.findViewById(R.id.tvCity);
                    avatar = v.findViewById(R.id.ivAvatar);
                    mFlowTagLayout = v.findViewById(R.id.flowlayout_multi_select);

            }
        }


        @Override
        public void bindHolder(final JobCategoryTreeVo bean, int position) {
            // Reads the type again from the adapter, so the branch taken matches the views found
            // in the constructor.
            int viewType = ClassifyDetailAdapter.this.getItemViewType(position);
            switch (viewType) {
                case 0:
                    tvTitle.setText(bean.getName());
                    break;
                case 1:
                    tvCity.setText(bean.getName());
                    // A recycled row may still show an earlier category's tags, so a null or empty
                    // child list clears them.
                    if (bean.getChild() == null  || bean.getChild().isEmpty()) {
                        mFlowTagLayout.clearTags();
                    } else {
                        // Attaches the category id to the layout, so a TagSelectListener can call
                        // getTag() on the parent it receives to learn which category the selection
                        // belongs to.
                        mFlowTagLayout.setTag(bean.getId());
                        // 一定要设置内容
                        BaseTagAdapter mFlowTagSimpleAdapter = new FlowTagSimpleAdapter<>(mFlowTagLayout.getContext());
                        mFlowTagLayout.setAdapter(mFlowTagSimpleAdapter);
                        // 多选模式
                        mFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
                        // Tags are added in child-list order, so the tag indices reported on
                        // selection line up with positions in bean.getChild().
                        for (JobCategoryTreeVo category : bean.getChild()
                             ) {
                            mFlowTagSimpleAdapter.addTag(category);
                        }
                        // Here position and selectedList come from FlowTagLayout and refer to tags
                        // inside this row, not to the RecyclerView row. The null check lets the
                        // adapter work without a listener.
                        mFlowTagLayout.setOnTagSelectListener(new FlowTagLayout.OnTagSelectListener() {
                            @Override
                            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                            if (tagSelectListener != null) {
                            tagSelectListener.onItemSelect(parent,position,selectedList);
                            }
                            }
                        });
                    }
                    break;
            }
        }
    }
}
