/*
 * Binds a JobInfoVo into a recruit management row and sets the status label, its colour and which
 * action buttons show from the job's status code. All four buttons report through one
 * ItemClickListener, passing the tapped view, the item and its bound position. Skeleton
 * placeholders are set up through Broccoli and are parameterised by PlaceholderHelper when
 * placeholderMode is true.
 */
package com.bribevo.employment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.bribevo.employment.utils.PlaceholderHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import me.samlss.broccoli.Broccoli;

/**
 * Manage list with a status label and action buttons on each row, each button wired to the
 * listener.
 */
public class RecruitManageListAdapter extends BroccoliRecyclerAdapter<JobInfoVo> {

    /**
     * 页面骨骼是否显示
     */
    private boolean placeholderMode;

    private ItemClickListener<JobInfoVo> itemClickListener;

    public RecruitManageListAdapter(boolean placeholderMode, ItemClickListener<JobInfoVo> itemClickListener) {
        super(DemoDataProvider.getEmptyJobInfo());
        this.placeholderMode = placeholderMode;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, JobInfoVo data, int position) {
        holder.text(R.id.tv_title, data.getTitle());
        holder.text(R.id.tv_tag, data.getJobCategoryName());
        // Content is rendered from HTML in compact mode, and this form of the call needs API level
        // 24 or later.
        holder.text(R.id.tv_summary, Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
        // Keeps the first 16 characters of the publish time; a shorter value throws.
        holder.text(R.id.tv_praise, data.getPublishTime().substring(0, 16));
        holder.image(R.id.iv_image, data.getUser().getAvatar());

        // Status is compared as text, so a null status becomes "null" and matches no branch. A
        // status other than 0, 1 or 3 also matches none. In those cases the label shows the
        // server's status name and every button shows.
        Integer status = data.getStatus();
        // The status branches set visibility on close, refresh and top only; btnEdit is looked up
        // but never changed, so edit keeps whatever visibility the layout gives it.
        Button btnClose = holder.findView(R.id.tv_close);
        Button btnEdit = holder.findView(R.id.tv_edit);
        Button btnRefresh = holder.findView(R.id.tv_refresh);
        Button btnToTop = holder.findView(R.id.tv_to_top);
        // Each branch shows again the buttons it keeps, whatever an earlier 0 or 3 binding hid on
        // this view.
        if ("1".equals(String.valueOf(status))) {
            // Status 1 shows close, refresh and top and sets the close label; only this branch
            // writes that label, so other statuses keep the text from the layout or from an
            // earlier binding.
            holder.text(R.id.tv_status_name, "正在招");
            holder.textColorId(R.id.tv_status_name, R.color.ic_coure_yi_pr);
            btnClose.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.VISIBLE);
            btnToTop.setVisibility(View.VISIBLE);
            btnClose.setText("关闭职位");
        } else if ("0".equals(String.valueOf(status))) {
            // Status 0 leaves close as the only one of the three that is visible.
            holder.text(R.id.tv_status_name, "审核中");
            holder.textColorId(R.id.tv_status_name, R.color.color_red);
            btnClose.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.GONE);
            btnToTop.setVisibility(View.GONE);
        } else if ("3".equals(String.valueOf(status))) {
            // Status 3 hides all three, so edit is the only action button that can still show.
            holder.text(R.id.tv_status_name, "已招满");
            holder.textColorId(R.id.tv_status_name, R.color.Gray9);
            btnRefresh.setVisibility(View.GONE);
            btnToTop.setVisibility(View.GONE);
            btnClose.setVisibility(View.GONE);
        } else {
            // This branch sets no text colour, so a recycled row keeps the colour of the status it
            // showed before.
            holder.text(R.id.tv_status_name, data.getStatusName());
            btnClose.setVisibility(View.VISIBLE);
            btnRefresh.setVisibility(View.VISIBLE);
            btnToTop.setVisibility(View.VISIBLE);
        }


        // Listeners are set again on every bind, so each one captures this binding's data and
        // position. A tap on any button sends the same item, so the listener must use the view's
        // id to know which action was asked for.
        holder.click(R.id.tv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder, v, data, position);
            }
        });
        holder.click(R.id.tv_edit, v -> itemClickListener.onItemClick(holder, v, data, position))
                .click(R.id.tv_refresh, v -> itemClickListener.onItemClick(holder, v, data, position))
                .click(R.id.tv_to_top, v -> itemClickListener.onItemClick(holder, v, data, position));
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.adapter_recruit_manage_list_item;
    }

    @Override
    protected void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli) {
        // The parameterised branch covers tv_user_name through tag_layout but not the status label
        // or the four buttons. The default branch includes those, along with every other view here
        // except tag_layout.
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
                    holder.findView(R.id.tv_status_name),
                    holder.findView(R.id.tv_title),
                    holder.findView(R.id.tv_summary),
                    holder.findView(R.id.tv_praise),
                    holder.findView(R.id.tv_comment),
                    holder.findView(R.id.tv_read),
                    holder.findView(R.id.iv_image),
                    holder.findView(R.id.tv_close),
                    holder.findView(R.id.tv_edit),
                    holder.findView(R.id.tv_refresh),
                    holder.findView(R.id.tv_to_top),
                    holder.findView(R.id.btn_link_boss));
        }
    }


}
