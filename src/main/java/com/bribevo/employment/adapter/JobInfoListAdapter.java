/*
 * Fills each job card in a recycler list from a JobInfoVo: poster name and avatar, title, content,
 * the first 16 characters of the publish time and the address, followed by a row of tag chips
 * built in code. The chips come from the poster's verification flags, from the category,
 * settlement and salary names, and from three string lists. A tap on the card goes through
 * onCardClick to the listener given at construction. Skeleton placeholders for the same views are
 * set up through Broccoli, styled by PlaceholderHelper when placeholderMode is true.
 */
package com.bribevo.employment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.bribevo.employment.utils.PlaceholderHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;

import me.samlss.broccoli.Broccoli;

public class JobInfoListAdapter extends BroccoliRecyclerAdapter<JobInfoVo> {

    /**
     * Receives card taps and may be null, in which case onCardClick ignores them.
     */
    private ItemClickListener<JobInfoVo> itemClickListener;

    /**
     * 页面骨骼是否显示
     */
    private boolean placeholderMode;

    /**
     * placeholderMode only chooses how setupPlaceholder builds placeholders; bindData never reads
     * it.
     */
    public JobInfoListAdapter(boolean placeholderMode, ItemClickListener<JobInfoVo> itemClickListener) {
        super(DemoDataProvider.getEmptyJobInfo());
        this.placeholderMode = placeholderMode;
        this.itemClickListener = itemClickListener;
    }

    /**
     * 标签样式
     *
     * @param tagName
     */
    private void addTag(FlowLayout parent, String tagName, String tagColor) {
        // Each chip gets 5dp left and bottom margins, 2dp padding on every side and 12sp text;
        // dp2px scales by screen density, so at density 2 the margin is about 10px.
        TextView tag = new TextView(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp2px(XUtil.getContext(), 5.0F), 0, 0, DensityUtils.dp2px(XUtil.getContext(), 5.0F));
        tag.setPadding(DensityUtils.dp2px(XUtil.getContext(), 2.0F), DensityUtils.dp2px(XUtil.getContext(), 2.0F), DensityUtils.dp2px(XUtil.getContext(), 2.0F), DensityUtils.dp2px(XUtil.getContext(), 2.0F));
        tag.setLayoutParams(params);
        tag.setText(tagName);
        tag.setTextSize(12.0F);
        // Only "gray" has its own look; "blue" and any other value, null included, get the same
        // blue background and primary-colour text.
        if ("blue".equals(tagColor)) {
            tag.setBackgroundColor(parent.getResources().getColor(R.color.tag_bg_blue));
            tag.setTextColor(parent.getResources().getColor(R.color.colorPrimary));
        } else if ("gray".equals(tagColor)) {
            tag.setBackgroundColor(parent.getResources().getColor(R.color.tag_bg_gray));
            tag.setTextColor(parent.getResources().getColor(R.color.tag_text_gray));
        } else {
            tag.setBackgroundColor(parent.getResources().getColor(R.color.tag_bg_blue));
            tag.setTextColor(parent.getResources().getColor(R.color.colorPrimary));
        }
        // Chips are appended, so their order on screen follows the order of calls in bindData.
        parent.addView(tag);
    }

    private void onCardClick(RecyclerViewHolder holder, JobInfoVo jobInfoVo, int position, View view) {
        // With a null listener the tap does nothing instead of throwing.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder, view, jobInfoVo, position);
        }
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, JobInfoVo data, int position) {
        holder.text(R.id.tv_user_name, data.getUser().getNickname());
        holder.text(R.id.tv_tag, data.getJobTags());
        holder.text(R.id.tv_title, data.getTitle());
        holder.text(R.id.tv_summary, data.getContent());
        // Keeps the first 16 characters of the publish time; a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.text(R.id.tv_praise, data.getPublishTime().substring(0, 16));
        holder.text(R.id.tv_comment, "评论");
        holder.text(R.id.tv_read, "阅读量 0");
        holder.image(R.id.iv_image, data.getUser().getAvatar());
        // City, district and detail are joined with no separator, and a null part shows as the
        // text null through string concatenation.
        holder.text(R.id.tv_location, data.getJobUserAddress().getCity() + data.getJobUserAddress().getDistrict() + data.getJobUserAddress().getDetail());
        // The lambda captures the position from this binding, so the listener gets the index the
        // row had when it was last bound.
        holder.click(R.id.card_view, view -> onCardClick(holder, data, position, view));


        FlowLayout tagLayout = holder.findViewById(R.id.tag_layout);
        tagLayout.setTag(data.getJobId());
        // A recycled holder still carries the chips of the item it showed before, so they are
        // cleared before the new set is added.
        tagLayout.removeAllViews();
        // Chip order: the real-name and enterprise flags, then the category, settlement and salary
        // names when not empty, then job tags in blue, then welfare tags and keywords in gray.
        if (data.getUser().getRealNameAuth()) {
            addTag(tagLayout, "已实名", "blue");
        }
        if (data.getUser().getEnterpriseAuth()) {
            addTag(tagLayout, "企业认证", "blue");
        }
        if (!StringUtils.isEmpty(data.getJobCategoryName())) {
            addTag(tagLayout, data.getJobCategoryName(), "blue");
        }
        if (!StringUtils.isEmpty(data.getSettlementModeName())) {
            addTag(tagLayout, data.getSettlementModeName(), "blue");
        }
        if (!StringUtils.isEmpty(data.getSalaryName())) {
            addTag(tagLayout, data.getSalaryName(), "blue");
        }
        // getJobTagsList, getWelfareTagsList and getKeywordsList must return non-null lists here;
        // an empty list adds no chips.
        for (String jobTag : data.getJobTagsList()) {
            addTag(tagLayout, jobTag, "blue");
        }
        for (String welfareTag : data.getWelfareTagsList()) {
            addTag(tagLayout, welfareTag, "gray");
        }
        for (String keyword : data.getKeywordsList()) {
            addTag(tagLayout, keyword, "gray");
        }
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.adapter_jobs_card_view_list_item;
    }

    @Override
    protected void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli) {
        // In placeholder mode each view is wrapped in a parameter from PlaceholderHelper;
        // otherwise the bare views go to addPlaceholders. Both branches cover the same twelve
        // views.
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
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tag_layout)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.iv_location)))
                    .addPlaceholder(PlaceholderHelper.getParameter(holder.findView(R.id.tv_location)));
        } else {
            broccoli.addPlaceholders(holder.findView(R.id.tv_user_name),
                    holder.findView(R.id.tv_tag),
                    holder.findView(R.id.tv_title),
                    holder.findView(R.id.tv_summary),
                    holder.findView(R.id.tv_praise),
                    holder.findView(R.id.tv_comment),
                    holder.findView(R.id.tv_read),
                    holder.findView(R.id.iv_image),
                    holder.findView(R.id.btn_link_boss),
                    holder.findView(R.id.tag_layout),
                    holder.findView(R.id.iv_location),
                    holder.findView(R.id.tv_location));
        }
    }
}
