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
 * Manage list with a status label and action buttons on each row. Only the close button is wired
 * to the listener.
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
        holder.g(R.id.tv_title, data.getTitle());
        holder.g(R.id.tv_tag, data.getJobCategoryName());
        holder.g(R.id.tv_summary, Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
        // The publish time must be at least 16 characters long, or substring throws.
        holder.g(R.id.tv_praise, data.getPublishTime().substring(0, 16));
        holder.f(R.id.iv_image, data.getUser().getAvatar());

        // Status is compared as text, so a null status becomes "null" and matches no branch. A
        // status other than 0, 1 or 3 also matches none. In those cases the label and buttons keep
        // whatever the recycled row last showed.
        Integer status = data.getStatus();
        Button btnClose = ((Button) holder.b(R.id.tv_close));
        Button btnEdit = ((Button) holder.b(R.id.tv_edit));
        Button btnRefresh = ((Button) holder.b(R.id.tv_refresh));
        Button btnToTop = ((Button) holder.b(R.id.tv_to_top));
        // Each branch changes only some buttons. For example, status 1 makes close visible but
        // does not re-show refresh or to-top if an earlier 0 or 3 binding hid them on this view.
        if ("1".equals(String.valueOf(status))) {
            holder.g(R.id.tv_status_name, "正在招");
            holder.h(R.id.tv_status_name, R.color.ic_coure_yi_pr);
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setText("关闭职位");
        } else if ("0".equals(String.valueOf(status))) {
            holder.g(R.id.tv_status_name, "审核中");
            holder.h(R.id.tv_status_name, R.color.color_red);
            btnRefresh.setVisibility(View.GONE);
            btnToTop.setVisibility(View.GONE);
        } else if ("3".equals(String.valueOf(status))) {
            holder.g(R.id.tv_status_name, "已招满");
            holder.h(R.id.tv_status_name, R.color.Gray9);
            btnRefresh.setVisibility(View.GONE);
            btnToTop.setVisibility(View.GONE);
            btnClose.setVisibility(View.GONE);
        }


        // There is no null check here, unlike JobInfoListAdapter.onCardClick, so the listener must
        // be non-null when close is clicked. The listener receives the close button as its view.
        holder.a(R.id.tv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder, v, data, position);
            }
        });
    }

    @Override
    protected int getItemLayout(int viewType) {
        return R.layout.adapter_recruit_manage_list_item;
    }

    @Override
    protected void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli) {
        // The two branches list different views: the second also includes the status label and the
        // four action buttons.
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
                    holder.b(R.id.tv_status_name),
                    holder.b(R.id.tv_title),
                    holder.b(R.id.tv_summary),
                    holder.b(R.id.tv_praise),
                    holder.b(R.id.tv_comment),
                    holder.b(R.id.tv_read),
                    holder.b(R.id.iv_image),
                    holder.b(R.id.tv_close),
                    holder.b(R.id.tv_edit),
                    holder.b(R.id.tv_refresh),
                    holder.b(R.id.tv_to_top),
                    holder.b(R.id.btn_link_boss));
        }
    }


}
