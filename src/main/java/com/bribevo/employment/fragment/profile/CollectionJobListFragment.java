/*
 * Shows the signed-in user's collection records as a card list, with pull to refresh and load
 * more. initViews builds the adapter over DemoDataProvider.getEmptyCollectionRecord() and attaches
 * it. initListeners calls setupRefresh, whose autoRefresh starts the first load. Every load goes
 * through loadJobs with mode "fresh" or "more". A fresh load replaces the list and a load-more
 * appends to it, and the shared pageIndex picks the requested page. A stateful layout switches
 * between content, empty and error with retry.
 */
package com.bribevo.employment.fragment.profile;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.leaf.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bribevo.employment.MyApp;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentCollectionJobListBinding;
import com.bribevo.employment.fragment.finder.JobInfoFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CollectionPage;
import com.bribevo.employment.http.bean.CollectionRecordVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * @DESC: 收藏招聘信息
 */
@Page(anim = CoreAnim.none)
public class CollectionJobListFragment extends BaseFragment<FragmentCollectionJobListBinding> implements View.OnClickListener {
    // 上拉刷新
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    // 适配器
    private BroccoliRecyclerAdapter<CollectionRecordVo> jobAdapter;

    // 日志
    private String logTag = CollectionJobListFragment.class.getSimpleName();

    // 分页信息
    int pageIndex = 1;
    /**
     * Used only to work out the next page number in onLoadMore.
     */
    int pageSize = 10;

    // Page
    private List<CollectionRecordVo> jobList = new ArrayList<>();

    @Override
    protected TitleBar initTitleBar() {
        // 创建标题栏
        final TitleBar titleBar = super.initTitleBar();
        // The title depends on the global role. Any other role keeps the title from
        // super.initTitleBar.
        if (MyApp.userRole == UserRoleEnum.CANDIDATE) {
            titleBar.setTitle("收藏职位");
        } else if (MyApp.userRole == UserRoleEnum.BOOS) {
            titleBar.setTitle("收藏工人");
        }
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initViews() {
        // The adapter starts on this list, so whatever rows it holds are shown until the first
        // refresh replaces them.
        jobList = DemoDataProvider.getEmptyCollectionRecord();
        jobAdapter = new BroccoliRecyclerAdapter<CollectionRecordVo>(jobList) {
            @Override
            protected int getItemLayout(int viewType) {
                return R.layout.adapter_jobs_collection_card_view_list_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder viewHolder, CollectionRecordVo model, int position) {
                if (null != model) {
                    viewHolder.text(R.id.tv_title, model.getTitle());
                    viewHolder.text(R.id.tv_summary, model.getContent());
                    // Keeps the first 16 characters of the publish time. The value must be at
                    // least that long, or subSequence throws.
                    viewHolder.text(R.id.tv_job_time, model.getPublishTime().subSequence(0, 16));
                    viewHolder.text(R.id.tv_location, model.getJobAddressName());

                    FlowLayout flowLayout = viewHolder.findViewById(R.id.tag_layout);
                    // Rows are recycled, so the old tags are cleared before two new ones are
                    // added. Without that, tags from earlier rows would pile up.
                    flowLayout.setTag(model.getId());
                    flowLayout.removeAllViews();

                    addTagView(flowLayout, model.getJobCityName(), "blue");
                    addTagView(flowLayout, model.getJobCategoryName(), "gray");

                    // The detail page gets the record's itemId, not its id, under the key
                    // "jobInfoId".
                    viewHolder.click(R.id.card_view, v -> openDetail(model, v));
                }

            }

            @Override
            protected void setupPlaceholder(RecyclerViewHolder holder, Broccoli broccoli) {
                // These are the views Broccoli covers for each row in setupPlaceholder.
                broccoli.addPlaceholders(holder.findView(R.id.tv_job_time),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_summary),
                        holder.findView(R.id.tag_layout),
                        holder.findView(R.id.iv_location),
                        holder.findView(R.id.tv_location),
                        holder.findView(R.id.tv_tag_demo),
                        holder.findView(R.id.btn_cancel_collect),
                        holder.findView(R.id.btn_attention_boos));
            }

            private void openDetail(CollectionRecordVo model, View v) {
                openPage(JobInfoFragment.class, "jobInfoId", model.getItemId());
            }
        };

        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;

        // 添加模板视图缓存，避免重复创建视图消耗性能
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Keeps up to 20 unused row holders of view type 0 so scrolling can reuse them and does
        // not need to inflate new ones.
        pool.setMaxRecycledViews(0, 20);
        // 为 RecyclerView 设置 pool 缓存池
        recyclerView.setRecycledViewPool(pool);
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(getContext(), 5), ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_background));
        recyclerView.setAdapter(jobAdapter);
    }

    @SuppressLint("CheckResult")
    private void loadJobs(final String mode) {
        loadingDialog.show();
        // 查询收藏信息
        XHttpProxy.proxy(TestApi.IOther.class)
                .listCollections(0, pageIndex)
                .subscribeWith(new NoTipRequestSubscriber<CollectionPage>() {
                    @Override
                    public void onError(ApiException ex) {
                        super.onError(ex);
                        loadingDialog.dismiss();
                        // On failure, the header or footer matching mode is finished. The stateful
                        // layout then offers a retry, which reloads as "fresh" from page 1.
                        if (mode.equals("fresh")) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }

                        binding.llStateful.showError("网络访问服务器异常", "重试", v -> retry(v));

                        ToastUtils.toast(ex.getDisplayMessage());
                        Log.i(logTag, "-------------收藏信息列表-返回错误------------------");
                        Log.e(logTag, String.valueOf(ex.getMessage()));
                    }

                    @Override
                    protected void onSuccess(CollectionPage model) {
                        Log.i(logTag, "-------------收藏信息列表------------------");
                        Log.i(logTag, GsonUtils.toJson(model));
                        // 分状态，刷新，加载。
                        // 当为刷新时候
                        if (mode.equals("fresh")) {

                            // After a refresh the stateful layout shows empty or content based
                            // only on this page.
                            jobAdapter.refresh(model.getList());
                            binding.refreshLayout.finishRefresh();
                            if (model.getList().isEmpty()) {
                                binding.llStateful.showEmpty();
                            } else {
                                binding.llStateful.showContent();
                            }
                        } else if (mode.equals("more")) {
                            // 当为加载更多的时候
                            if (model.getList().isEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            } else {
                                jobAdapter.loadMore(model.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                        loadingDialog.dismiss();
                        ToastUtils.toast("已更新最新数据");
                        Log.i(logTag, "-------------收藏信息列表------------------");
                    }

                    private void retry(View v) {
                        // A retry starts over from page 1 with a full replace, whichever load
                        // failed.
                        pageIndex = 1;
                        loadJobs("fresh");
                    }
                });
    }

    /**
     * 设置刷新控件
     */
    private void setupRefresh() {
        // Both listeners must be set before autoRefresh, because autoRefresh triggers the refresh
        // listener to make the first request.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // 当前页码刷新为1
        pageIndex = 1;
        loadJobs("fresh");
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // 根据已加载条数计算请求页码
        pageIndex = (jobAdapter.getItemCount() + pageSize - 1) / pageSize + 1;
        loadJobs("more");
    }

    /**
     * 添加 FlowLayout 标签
     *
     * @param layout   标签容器
     * @param tagLabel label
     * @param color    颜色，blue,gray
     */
    private void addTagView(FlowLayout layout, String tagLabel, String color) {
        TextView tag = new TextView(layout.getContext());
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置边距
        layoutParams.setMargins(DensityUtils.dp2px(getContext(), 5), 0,
                0, DensityUtils.dp2px(getContext(), 5));
        tag.setPadding(DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 2),
                DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 2));
        tag.setLayoutParams(layoutParams);
        tag.setText(tagLabel);
        tag.setTextSize(12);

        if ("blue".equals(color)) {
            tag.setBackgroundColor(layout.getResources().getColor(R.color.tag_bg_blue));
            tag.setTextColor(layout.getResources().getColor(R.color.colorPrimary));
        } else if ("gray".equals(color)) {
            tag.setBackgroundColor(layout.getResources().getColor(R.color.tag_bg_gray));
            tag.setTextColor(layout.getResources().getColor(R.color.tag_text_gray));
        } else {
            tag.setBackgroundColor(layout.getResources().getColor(R.color.tag_bg_blue));
            tag.setTextColor(layout.getResources().getColor(R.color.colorPrimary));
        }
        // 标签
        layout.addView(tag);
    }

    @NonNull
    @Override
    protected FragmentCollectionJobListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentCollectionJobListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected void initListeners() {
        // Refresh setup happens here, so the first automatic load comes after initViews has set
        // refreshLayout and the adapter.
        setupRefresh();
    }
}
