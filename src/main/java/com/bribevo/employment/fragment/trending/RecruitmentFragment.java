/*
 * Lists the user's own job posts in a paged RecyclerView with status tabs, pull-to-refresh,
 * load-more and per-item actions. One JobInfoSearchRequest is shared state: tab taps, refresh,
 * load-more and reload each set its page, and tabs also set its status, before calling
 * loadJobList, which sends it. The mode passed to loadJobList decides whether results replace the
 * list ("fresh") or are appended ("more"). After a successful close, an RxBus event is posted two
 * seconds later; the subscriber registered in initListeners reloads page 1, and onDestroy
 * unregisters it. initListeners uses the adapter and refreshLayout that initViews creates.
 */
package com.bribevo.employment.fragment.trending;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MIUIStyle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.ItemClickListener;
import com.bribevo.employment.adapter.RecruitManageListAdapter;
import com.bribevo.employment.adapter.bean.JobInfoPage;
import com.bribevo.employment.adapter.bean.JobInfoSearchRequest;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.adapter.marquee.MarqueeViewAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.core.tabbar.ContentPage;
import com.bribevo.employment.databinding.FragmentRecruitmentBinding;
import com.bribevo.employment.fragment.finder.JobDetailFragment;
import com.bribevo.employment.fragment.recruit.RecruitIssueFragment;
import com.bribevo.employment.http.TestApi;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxbus.RxEvent;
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
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class RecruitmentFragment extends BaseFragment<FragmentRecruitmentBinding> implements View.OnClickListener {

    private static String TAG = "RecruitmentFragment"; // 自定义标签

    TabSegment tabSegment;
    RecyclerView recyclerView;
    /**
     * Tab labels, loaded in the constructor so they exist before initTabs reads them;
     * filterByStatus maps only the first four indexes to statuses.
     */
    String[] pageNames = null;
    int page = 1;
    /**
     * Sent as the request limit, and used as the divisor when onLoadMore works out which page to
     * ask for next.
     */
    int pageSize = 10;
    SmartRefreshLayout refreshLayout;
    private RecruitManageListAdapter adapter;
    /**
     * A single query object reused for every list request. Its status survives refresh and
     * load-more; only tab taps change it.
     */
    private JobInfoSearchRequest searchRequest = new JobInfoSearchRequest();
    public RecruitmentFragment() {
        super();
        pageNames= ContentPage.getPageNames();
    }

    @SuppressLint("CheckResult")
    private void closeJob(Long jobId){
        loadingDialog.show();
        // 发起 API 请求
        XHttpProxy.proxy(TestApi.IJobService.class)
                .closeJob(jobId)
                .subscribeWith(new NoTipRequestSubscriber() {
                    @Override
                    protected void onSuccess(Object model) {
                        Log.i(TAG, "-------------关闭招工------------------" );
                        loadingDialog.dismiss();
                        Toaster.show("招工信息已关闭");
                        // The event runs 2000 ms later, after the toast has been shown.
                        RxTool.delayToDo(2000, new OnSimpleListener() {
                            @Override
                            public void doSomething() {
                                // Handled by the RxBus subscriber set up in initListeners; this
                                // tag must match the one used there and in onDestroy.
                                RxBusUtils.get().post("event_back_normal_job_detail");
                            }
                        });
                        Log.i(TAG, "-------------关闭招工------------------" );
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        // 处理异常情况
                        loadingDialog.dismiss();
                        Log.i(TAG, "-------------关闭招工-返回错误------------------" );
                        Log.e(TAG, e.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadJobList(String mod) {
        loadingDialog.show();
        // 设置分页参数
        searchRequest.setLimit(pageSize);
        // 发起 API 请求
        XHttpProxy.proxy(TestApi.IJobService.class)
                .listUserJobs(searchRequest)
                .subscribeWith(new NoTipRequestSubscriber<JobInfoPage>() {
                    @Override
                    protected void onSuccess(JobInfoPage jobInfoPage) {
                        Log.i(TAG, "-------------招聘信息列表------------------" );
                        Log.i(TAG, GsonUtils.toJson(jobInfoPage) );
                        if("fresh".equals(mod)) {
                            // 更新 UI，显示招聘信息列表
                            adapter.refresh(jobInfoPage.getList());
                            // 完成下拉刷新操作
                            refreshLayout.finishRefresh();
                            Toaster.show("信息列表已刷新");
                        }
                        else   if("more".equals(mod)) {

                            // 结束加载更多
                            if(jobInfoPage.getList().isEmpty()){
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            }else{
                                adapter.loadMore(jobInfoPage.getList());
                                refreshLayout.finishLoadMore();

                            }
                        }
                        loadingDialog.dismiss();
                        Log.i(TAG, "-------------招聘信息列表------------------" );
                    }



                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The error path does not know which mode called it, so it ends both the
                        // refresh animation and the load-more animation.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.toast(e.getDisplayMessage());
                        // 处理异常情况
                        loadingDialog.dismiss();
                        Log.i(TAG, "-------------招工信息列表-返回错误------------------" );
                        Log.e(TAG, e.getMessage());
                    }
                });
    }


    /**
     * Routes clicks on the row's action views by view id; clicks on any other id are ignored.
     */
    private final ItemClickListener<JobInfoVo> itemClickListener = new ItemClickListener<JobInfoVo>() {
        @Override
        public void onItemClick(RecyclerViewHolder holder, View view, JobInfoVo data, int pos) {
            if (view.getId() == R.id.tv_close) {
                confirmClose(data);
            } else if (view.getId() == R.id.tv_edit) {
                openEdit(data);
            } else if (view.getId() == R.id.tv_refresh) {
                refreshJob(data);
            } else if (view.getId() == R.id.tv_to_top) {
                stickToTop(data);

            }
        }
    };

    private void confirmClose(JobInfoVo data) {

        // The buttons are stacked vertically, and closing happens only through the OK button.
        MessageDialog dialog = new MessageDialog("系统提示", "关闭职位后，不会再有工人联系您，确认关闭吗？", "确定", "取消").setButtonOrientation(LinearLayout.VERTICAL);
        dialog.setStyle(MIUIStyle.style());

        dialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // Handle OK button click
                closeJob(data.getId());
                // Returning false lets DialogX close the dialog after the click.
                return false;
            }
        });

        dialog.setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // Handle Cancel button click
                return false;
            }
        });

        dialog.show();

    }

    private void openJobDetail(JobInfoVo data) {
        // Only the job id is passed, under the key "jobInfoId".
        openPage(JobDetailFragment.class,"jobInfoId",data.getId());
    }

    private void openEdit(JobInfoVo data) {
         // Passes the whole JobInfoVo under "edit-data", unlike onClick, which opens the same page
         // with no arguments.
         openPage(RecruitIssueFragment.class, "edit-data", data);
    }

    private void refreshJob(JobInfoVo data) {
        PopTip.show("刷新" + data.getTitle());
    }

    private void stickToTop(JobInfoVo data) {
        PopTip.show("置顶" + data.getTitle());
    }

    private void initTabs() {
        for (String pageName : pageNames) {
            tabSegment.addTab(new TabSegment.Tab(pageName));
        }

        // Fixed mode spreads the tabs across the width instead of letting them scroll.
        tabSegment.setMode(TabSegment.MODE_FIXED);

        // A tap on tab i reloads the list through filterByStatus(i).
        tabSegment.setOnTabClickListener((index) -> {
            filterByStatus(index);
        });

        tabSegment.notifyDataChanged();

        tabSegment.selectTab(0);


        tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onDoubleTap(int i) {

            }

            @Override
            public void onTabReselected(int i) {

            }

            @Override
            public void onTabSelected(int i) {

                // Selecting a tab or leaving it clears its badge count.
                if (tabSegment != null) {
                    tabSegment.hideSignCountView(i);

                }
            }

            @Override
            public void onTabUnselected(int i) {

                if (tabSegment != null) {
                    tabSegment.hideSignCountView(i);
                }
            }
        });

    }

    /**
     * A tap on the row body opens the detail page; the action views inside the row go through
     * itemClickListener instead.
     */
    private void onItemClick(View itemView, JobInfoVo item, int position) {
        openJobDetail(item);
    }

    private void filterByStatus(int index) {
        // Maps tab index to status: 0 sends no status, 1 sends 1, 2 sends 0 and 3 sends 3, so
        // tapping the third tab lists status 0. A higher index keeps the previous status but still
        // restarts from page 1.
        if (index == 0) { // 全部
            searchRequest.setStatus(null);
        } else if (index == 1) {
            searchRequest.setStatus(1);
        } else if (index == 2) {
            searchRequest.setStatus(0);
        } else if (index == 3) {
            searchRequest.setStatus(3);
        }

        searchRequest.setPage(1);
        loadJobList("fresh");

    }

    private void openWeixin(View view) {

        // The app is first checked by package name. If it is installed but the link cannot be
        // opened, startActivity throws and the catch shows a tip instead.
        if (AppUtils.isInstallApp("com.tencent.mm")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("weixin://dl/officialaccount?officialAccountID=sampleofficial"));
                startActivity(intent);
            } catch (Exception e) {
                PopTip.show("打开微信失败");
            }
        } else {
            PopTip.show("本机没有安装微信");
        }
    }

    @Override
    protected void initViews() {
        // 设置标题栏
        binding.lyTitle.setZ(Float.MAX_VALUE);
        List<String> list=new ArrayList<>();
        list.add("免费加入本地招人找活群");
        list.add("附件找人找活信息推送");
        list.add("优质创业项目推荐");
        list.add("超多赚钱机会分享");
        XMarqueeView xMarqueeView=findViewById(R.id.marquee);
        //设置适配器
        try {
            // A failure while setting the marquee adapter is only logged, so the rest of initViews
            // still runs.
            xMarqueeView.setAdapter(new MarqueeViewAdapter(list,getContext()));
        } catch (Exception e) {
            Log.w("", e.getMessage());
        }
        binding.rbWeiChat.setOnClickListener((view)-> openWeixin(view));
       // 初始化标签和内容区域
        tabSegment = binding.tabSegment1;
        // The views are copied into fields here because initTabs, loadJobList and initListeners
        // reach them through these fields.
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        // 初始化 TabSegment
        initTabs();

        // 初始化招聘信息列表
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(getContext(), 5.0F), ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_background));
        // The adapter is created here, so initListeners, which registers a click listener on it
        // and reads its item count, depends on initViews having run.
        adapter = new RecruitManageListAdapter(false, itemClickListener);
        recyclerView.setAdapter(adapter);

    }


    @NonNull
    @Override
    protected FragmentRecruitmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentRecruitmentBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitleBar() {
        final Window window = requireActivity().getWindow();
        // Colours the status bar white.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the publish button is wired to this listener, in initListeners; it opens
        // RecruitIssueFragment with no data, for a new post.
        if(v.getId()==R.id.fab_btn_pub){
            openNewPage(RecruitIssueFragment.class);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the subscription made in initListeners, so a delayed close event cannot call
        // reload after the fragment is gone.
        RxBusUtils.get().unregisterAll("event_back_normal_job_detail");
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        binding.fabBtnPub.setOnClickListener(this);

        // 下拉刷新监听器
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // This starting value is overwritten at the top of onLoadMore before it is read.
            int currentPage = (adapter.getItemCount() + pageSize - 1) / pageSize + 1;

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 按已加载的条数计算当前页
                currentPage = (adapter.getItemCount() + pageSize - 1) / pageSize;
                // Worked example: 23 items loaded gives (23 + 9) / 10 = 3, so page 4 is requested;
                // 20 items gives (20 + 9) / 10 = 2, so page 3 is requested.
                searchRequest.setPage(currentPage + 1);
                loadJobList("more");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // 查询条件为第一页和每页固定显示10条数据
                searchRequest.setPage(1);
                // 刷新数据
                loadJobList("fresh");
            }
        });
        // 招聘信息列表项点击监听器
        adapter.setOnItemClickListener((itemView, item, position) -> onItemClick(itemView, item, position));
        // The autoRefresh call below comes after setOnRefreshLoadMoreListener, so that the first
        // load is handled by onRefresh.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // 加载数据
        refreshLayout.autoRefresh();

        // The reload is posted with runOnUiThread so that loadJobList, which shows a dialog and
        // touches views, runs on the UI thread whichever thread delivers the event.
        RxBusUtils.get().on("event_back_normal_job_detail", RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent event) throws Exception {
                // The reload reuses the filter currently stored in searchRequest, from page 1.
                XUtil.runOnUiThread(RecruitmentFragment.this::reload);
            }
        });
    }

    /**
     * Runs the same call sequence as onRefresh, without the pull gesture.
     */
    private void reload(){
        searchRequest.setPage(1);
        loadJobList("fresh");
    }
}
