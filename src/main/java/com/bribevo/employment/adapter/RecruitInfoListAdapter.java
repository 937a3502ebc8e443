/*
 * Binds a JobInfoVo into a recruit info list row: the title, the category name as the tag, the
 * content rendered from HTML, the first 16 characters of the publish time, fixed comment and read
 * labels, and the poster's avatar. Skeleton placeholders are set up through Broccoli, with
 * PlaceholderHelper parameters when placeholderMode is true.
 */
package com.bribevo.employment.adapter;

import android.text.Html;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.utils.PlaceholderHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import me.samlss.broccoli.Broccoli;

public class RecruitInfoListAdapter extends BroccoliRecyclerAdapter<JobInfoVo> {

    /**
     * 页面骨骼是否显示
     */
    private boolean placeholderMode;

    //数据源占位
    protected RecruitInfoListAdapter() {
        // Because this constructor is protected, only subclasses or classes in this package can
        // call it.
        super(null);
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, JobInfoVo data, int position) {
        holder.text(R.id.tv_title, data.getTitle());
        holder.text(R.id.tv_tag, data.getJobCategoryName());
        // Html.fromHtml in FROM_HTML_MODE_COMPACT turns the content markup into styled text,
        // separating block elements with single line breaks; this two-argument form needs API
        // level 24 or later.
        holder.text(R.id.tv_summary, Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
        // The publish time must be at least 16 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        holder.text(R.id.tv_praise, data.getPublishTime().substring(0, 16));
        holder.text(R.id.tv_comment, "评论");
        holder.text(R.id.tv_read, "阅读量 0");
        holder.image(R.id.iv_image, data.getUser().getAvatar());

    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.adapter_recruit_info_list_item;
    }

    @Override
    protected void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli) {
        // The two branches cover different views: the parameterised one includes tag_layout, which
        // the default branch leaves out.
        if (placeholderMode) {
            broccoli.addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_user_name)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_tag)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_title)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_summary)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_praise)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_comment)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_read)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.iv_image)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.btn_link_boss)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tag_layout)));
        } else {
            broccoli.addPlaceholders(holder.findView(R.id.tv_user_name),
                    holder.findView(R.id.tv_tag),
                    holder.findView(R.id.tv_title),
                    holder.findView(R.id.tv_summary),
                    holder.findView(R.id.tv_praise),
                    holder.findView(R.id.tv_comment),
                    holder.findView(R.id.tv_read),
                    holder.findView(R.id.iv_image),
                    holder.findView(R.id.btn_link_boss));
        }
    }


}
