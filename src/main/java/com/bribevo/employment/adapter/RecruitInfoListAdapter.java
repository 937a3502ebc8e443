package com.bribevo.employment.adapter;

import android.text.Html;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.utils.PlaceholderHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import me.samlss.broccoli.Broccoli;

/**
 * Recruit info list with no click handling.
 */
public class RecruitInfoListAdapter extends BroccoliRecyclerAdapter<JobInfoVo> {

    /**
     * 页面骨骼是否显示
     */
    private boolean placeholderMode;

    //数据源占位
    protected RecruitInfoListAdapter() {
        // Starts with a null data source.
        super(null);
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, JobInfoVo data, int position) {
        holder.g(R.id.tv_title, data.getTitle());
        holder.g(R.id.tv_tag, data.getJobCategoryName());
        // Content is parsed as HTML, so its markup is rendered rather than shown as text. This
        // Html.fromHtml overload needs API level 24.
        holder.g(R.id.tv_summary, Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
        // The publish time must be at least 16 characters long, or substring throws.
        holder.g(R.id.tv_praise, data.getPublishTime().substring(0, 16));
        holder.g(R.id.tv_comment, "评论");
        holder.g(R.id.tv_read, "阅读量 0");
        holder.f(R.id.iv_image, data.getUser().getAvatar());

    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.adapter_recruit_info_list_item;
    }

    @Override
    protected void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli) {
        // placeholderMode is never assigned in this class, so it stays false and only the second
        // branch runs.
        if (placeholderMode) {
            broccoli.a(PlaceholderHelper.getParameter(holder.b(R.id.tv_user_name)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tv_tag)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tv_title)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tv_summary)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tv_praise)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tv_comment)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tv_read)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.iv_image)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.btn_link_boss)))
                    .a(PlaceholderHelper.getParameter(holder.b(R.id.tag_layout)));
        } else {
            broccoli.b(holder.b(R.id.tv_user_name),
                    holder.b(R.id.tv_tag),
                    holder.b(R.id.tv_title),
                    holder.b(R.id.tv_summary),
                    holder.b(R.id.tv_praise),
                    holder.b(R.id.tv_comment),
                    holder.b(R.id.tv_read),
                    holder.b(R.id.iv_image),
                    holder.b(R.id.btn_link_boss));
        }
    }


}
