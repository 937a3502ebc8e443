/*
 * Shows the user's own job postings in a paged, pull-to-refresh list filtered by tab, and lets
 * them open, edit or close each posting. One shared searchRequest carries the query: the tab sets
 * its status, the refresh and load-more handlers set its page, and loadJobList sets its limit
 * before calling listUserJobs and handing the page to the adapter. Closing a posting goes through
 * a confirm dialog and then closeJob. Two seconds after success, closeJob posts an RxBus event,
 * and the subscription made in initListeners answers it by reloading page 1; onDestroy unregisters
 * that event. initViews must run before initListeners, because initListeners reads listAdapter.
 */
package com.bribevo.employment.fragment.recruit;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MIUIStyle;
import com.leaf.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.ItemClickListener;
import com.bribevo.employment.adapter.RecruitManageListAdapter;
import com.bribevo.employment.adapter.bean.JobInfoPage;
import com.bribevo.employment.adapter.bean.JobInfoSearchRequest;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.core.tabbar.ContentPage;
import com.bribevo.employment.databinding.FragmentRecruitManageBinding;
import com.bribevo.employment.fragment.finder.JobDetailFragment;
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
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.functions.Consumer;

@Page(anim = CoreAnim.none)
public class RecruitManageFragment extends BaseFragment<FragmentRecruitManageBinding> implements View.OnClickListener{

    private static String TAG = "RecruitManageFragment";

    TabSegment tabSegment;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Tabs are added in this order, so it must line up with the index-to-status mapping in
     * filterByStatus.
     */
    String[] pageNames = ContentPage.getPageNames();

    int pageNumber = 1;
    /**
     * Used both as the request limit in loadJobList and in the next-page arithmetic in onLoadMore,
     * so changing it changes both.
     */
    int pageSize = 10;
    private RecruitManageListAdapter listAdapter;

    /**
     * Shared query state, changed in place by filterByStatus, the refresh handlers and
     * loadJobList. Every request goes out with the status last set, so the chosen tab keeps
     * filtering later refreshes and loads.
     */
    private JobInfoSearchRequest searchRequest = new JobInfoSearchRequest();


    @Override
    public void onClick(View view) {
    }

    @SuppressLint("CheckResult")
    private void closeJob(Long id) {
        this.loadingDialog.show();
        // The loading dialog shown just before is dismissed on both the error and the success
        // path. On success the list is not reloaded here; a delayed event triggers the reload
        // instead.
        XHttpProxy.proxy(TestApi.IJobService.class).closeJob(id).subscribeWith(new NoTipRequestSubscriber() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastUtils.toast(e.getDisplayMessage());
                RecruitManageFragment.this.loadingDialog.dismiss();
                Log.i(TAG, "-------------关闭招工-返回错误------------------");
                Log.e(TAG, e.getMessage());
            }
            @Override
            protected void onSuccess(Object msg) {
                Log.i(TAG, "-------------关闭招工------------------");
                RecruitManageFragment.this.loadingDialog.dismiss();
                Toaster.show("招工信息已关闭");
                // After 2000 ms the event is posted on RxBus. The subscriber registered in
                // initListeners then reloads page 1 with the current filter, so the closed
                // posting's new state shows in the list.
                long delayMillis = 2000;
                RxTool.delayToDo(delayMillis, new OnSimpleListener() {
                    @Override
                    public void doSomething() {
                        RxBusUtils.get().post("event_back_normal_job_detail");
                    }
                });
                Log.i(TAG, "-------------关闭招工------------------");
            }

        });
    }


    /**
     * 加载招工列表
     */
    @SuppressLint("CheckResult")
    private void loadJobList(String loadMode) {
        // Only the limit is set here, so page and status must already be in searchRequest. "fresh"
        // hands the page to listAdapter.refresh and "more" to listAdapter.loadMore. Any other mode
        // leaves the list alone but still dismisses the dialog.
        loadingDialog.show();
        searchRequest.setLimit(pageSize);
        XHttpProxy.proxy(TestApi.IJobService.class).listUserJobs(searchRequest).subscribeWith(new NoTipRequestSubscriber<JobInfoPage>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Both the refresh and the load-more indicators are stopped whatever loadMode was,
                // so whichever gesture started this request stops spinning.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                ToastUtils.toast(e.getDisplayMessage());
                RecruitManageFragment.this.loadingDialog.dismiss();
                Log.i(TAG, "-------------招工信息列表-返回错误------------------");
                Log.e(TAG, e.getMessage());
            }

            @Override
            protected void onSuccess(JobInfoPage page) {
                Log.i(TAG, "-------------招聘信息列表------------------");
                Log.i(TAG, GsonUtils.toJson(page));
                if ("fresh".equals(loadMode)) {
                    listAdapter.refresh(page.getList());
                    refreshLayout.finishRefresh();
                    Toaster.show("信息列表已刷新");
                } else if ("more".equals(loadMode)) {
                    // An empty page means the end was reached. The layout is put into its
                    // no-more-data state instead of appending nothing.
                    if (page.getList().isEmpty()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastUtils.toast("已更新到最新数据");
                    } else {
                        listAdapter.loadMore(page.getList());
                        refreshLayout.finishLoadMore();
                    }
                }
                RecruitManageFragment.this.loadingDialog.dismiss();
                Log.i(TAG, "-------------招聘信息列表------------------");
            }
        });
    }

    private void showCloseDialog(JobInfoVo item) {
        MessageDialog dialog = new MessageDialog("系统提示", "关闭职位后，不会再有工人联系您，确认关闭吗？", "确定", "取消");
        dialog.setButtonOrientation(LinearLayout.VERTICAL);
        dialog.setStyle(MIUIStyle.style());
        // Only this button sends the close request, passing the posting's id. The cancel handler
        // does nothing beyond returning false.
        dialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                RecruitManageFragment.this.closeJob(item.getId());
                return false;
            }
        });
        dialog.setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
        dialog.show();
    }

    /**
     * 打开招工详情页面
     */
    private void openJobDetail(JobInfoVo item) {
        // Only the id is passed, under the key jobInfoId.
        openPage(JobDetailFragment.class, "jobInfoId", item.getId());
    }

    /**
     * 打开编辑页面
     */
    private void openEditPage(JobInfoVo item) {
        // Passes the whole JobInfoVo object under the key edit-data, unlike the detail page, which
        // receives only the id.
        openPage(RecruitIssueFragment.class, "edit-data", item);
    }

    /**
     * Shows a tip with the title only; like topJob, it sends no request.
     */
    private void refreshJob(JobInfoVo item) {
        PopTip.show("刷新" + item.getTitle());
    }

    private void topJob(JobInfoVo item) {
        PopTip.show("置顶" + item.getTitle());
    }

    /**
     * 响应按钮点击事件
     *
     */
    private final ItemClickListener<JobInfoVo> itemClickListener = new ItemClickListener<JobInfoVo>() {
        @Override
        public void onItemClick(RecyclerViewHolder holder, View view, JobInfoVo item, int position) {
            // Dispatches by the id of the clicked child view, and clicks on any other view fall
            // through. Taps on the card body go through onItemClick, which is registered
            // separately with listAdapter.setOnItemClickListener.
            if (view.getId() == R.id.tv_close) {
                RecruitManageFragment.this.showCloseDialog(item);
            } else if (view.getId() == R.id.tv_edit) {
                RecruitManageFragment.this.openEditPage(item);
            } else if (view.getId() == R.id.tv_refresh) {
                RecruitManageFragment.this.refreshJob(item);
            } else if (view.getId() == R.id.tv_to_top) {
                RecruitManageFragment.this.topJob(item);
            }
        }
    };


    /**
     * Tabs are built from pageNames and their clicks are routed to filterByStatus. The first tab
     * is selected before the selection listener is attached. That listener only hides the
     * sign-count badge on a tab as it gains or loses selection.
     */
    private void initTabs() {
        for (String pageName : pageNames) {
            tabSegment.addTab(new TabSegment.Tab(pageName));
        }
        tabSegment.setMode(TabSegment.MODE_FIXED);
        // A tab click changes the status filter and reloads from page 1.
        tabSegment.setOnTabClickListener(this::filterByStatus);
        tabSegment.notifyDataChanged();
        tabSegment.selectTab(0);
        tabSegment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onDoubleTap(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onTabSelected(int index) {
                if (tabSegment != null) {
                    tabSegment.hideSignCountView(index);
                }
            }

            @Override
            public void onTabUnselected(int index) {
                if (tabSegment != null) {
                    tabSegment.hideSignCountView(index);
                }
            }
        });
    }

    /**
     * 卡片列表点击事件
     */
    private void onItemClick(View itemView, JobInfoVo item, int position) {
        // 打开详情页
        openJobDetail(item);
    }

    /**
     * 根据标签页下标筛选招工状态
     *
     */
    private void filterByStatus(int index) {
        // Maps the tab index to the status sent with the query: 0 clears it so no status filter is
        // sent, 1 sends 1, 2 sends 0 and 3 sends 3. Any other index keeps the previous status but
        // still resets the page and reloads.
        if (index == 0) {
            searchRequest.setStatus(null);
        } else if (index == 1) {
            searchRequest.setStatus(1);
        } else if (index == 2) {
            searchRequest.setStatus(0);
        } else if (index == 3) {
            searchRequest.setStatus(3);
        }

        // The page is reset so a new filter starts from its first page, not from the page reached
        // under the old filter.
        searchRequest.setPage(1);
        loadJobList("fresh");
    }



    @Override
    protected void initViews() {
        // The views are kept in fields because the listeners and request callbacks use these
        // references.
        tabSegment = this.binding.tabSegment1;
        recyclerView = this.binding.recyclerView;
        refreshLayout = this.binding.refreshLayout;

        initTabs();
        //初始化列表，设置间距与背景色
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(getContext(), 5.0F),
                ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_background));

        // The adapter is given itemClickListener, which dispatches the close, edit, refresh and
        // top views by id. The adapter must exist before initListeners runs, since that method
        // reads it.
        this.listAdapter = new RecruitManageListAdapter(false,this.itemClickListener);
        recyclerView.setAdapter(listAdapter);
    }

    @NonNull
    @Override
    protected FragmentRecruitManageBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentRecruitManageBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Gives a white title bar with black text and a back arrow, switches the status-bar icons
        // to dark mode and paints the status bar white to match.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("招聘管理");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every subscription registered under this event name, including the one made in
        // initListeners, so a delayed post from closeJob no longer reloads this fragment.
        RxBusUtils.get().unregisterAll("event_back_normal_job_detail");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // onLoadMore recomputes this from the adapter's current item count before each
            // request, so this starting value is not what gets sent. The initializer reads
            // listAdapter, which must already be set.
            int nextPage = (listAdapter.getItemCount() + pageSize - 1) / pageSize + 1;

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新
                searchRequest.setPage(1);
                // Page 1 in fresh mode replaces the whole list instead of appending to it.
                loadJobList("fresh");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                nextPage = (listAdapter.getItemCount() + pageSize - 1) / pageSize + 1;
                // The next page is derived from the items already shown, a partial page counted as
                // loaded. For example, 20 items at pageSize 10 gives page 3, 25 items gives page 4,
                // and an empty list gives page 1.
                searchRequest.setPage(nextPage);

                // In more mode the returned rows are appended, or an empty result ends load-more.
                loadJobList("more");
            }

        });

        // 列表点击事件
        listAdapter.setOnItemClickListener(this::onItemClick);
        // Both gestures are enabled, and then autoRefresh starts a refresh through the listener
        // set above, which does the first load. That listener has to be attached before this call.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();

        // 监听返回正常职位cell的事件
        RxBusUtils.get().on("event_back_normal_job_detail", RxEvent.class, new Consumer<RxEvent>() {
            /**
             * refresh jobList
             */
            private void reloadList() {
                // Reloads with the current searchRequest, so the active tab's status is used, from
                // page 1.
                searchRequest.setPage(1);
                loadJobList("fresh");
            }
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // The reload is moved to the UI thread because it touches the adapter, the refresh
                // layout and the dialog.
                XUtil.runOnUiThread(this::reloadList);
            }
        });

    }

}
