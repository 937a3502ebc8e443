/*
 * Shows the communication records the user started as a paged list inside a pull-to-refresh
 * layout. Refresh sets the shared request to page 1, and load-more sets it to the page after the
 * items already loaded; both then call requestList. requestList sends the request through the user
 * service. On success its subscriber either replaces the adapter's rows and switches the stateful
 * view between content and empty, or appends rows and ends paging when a page comes back empty.
 * Before refresh or load-more can run, initData must have created the request and initViews must
 * have built the adapter.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SimpleDelegateAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentCommunicateMeRecordBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.UserCommunicateRecordPage;
import com.bribevo.employment.http.bean.UserCommunicateRecordRequest;
import com.bribevo.employment.http.bean.UserCommunicateRecordVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import me.samlss.broccoli.Broccoli;

@Page(anim = CoreAnim.none)
public class CommunicateMeRecordFragment extends BaseFragment<FragmentCommunicateMeRecordBinding> implements View.OnClickListener {
    /**
     * Holds every row shown; its item count is the only record of how many pages have loaded, and
     * loadMore derives the next page number from it.
     */
    private SimpleDelegateAdapter<UserCommunicateRecordVo> adapter;

    /**
     * Log tag for the request and response dumps written by requestList.
     */
    private static String TAG = CommunicateMeRecordFragment.class.getSimpleName();

    /**
     * Created in initData and changed in place before each call; its page field decides which page
     * the service returns.
     */
    private UserCommunicateRecordRequest request;

    int page = 1;

    /**
     * Rows expected per page, used as the divisor in loadMore; with 10, twelve loaded rows ask for
     * page 3.
     */
    int pageSize = 10;

    private void loadMore(RefreshLayout refreshLayout) {
        // A partial page counts as loaded: 20 items gives page 3, and 25 items gives page 4.
        // This local page hides the field of the same name.
        int page = (adapter.getItemCount() + pageSize - 1) / pageSize + 1;
        // requestList sends this same request object, so the page written here is the one the
        // service receives.
        request.setPage(page);
        requestList("more");
    }

    /**
     * Packs both strings into the fragment's arguments under the keys "param1" and "param2"; the
     * tab host passes a label as param2.
     */
    public static CommunicateMeRecordFragment newInstance(String param1, String param2) {
        CommunicateMeRecordFragment fragment = new CommunicateMeRecordFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only "fresh" and "more" are handled: each callback branches on the type to choose which
     * refresh-layout indicator to finish and whether to replace or append rows.
     */
    @SuppressLint("CheckResult")
    private void requestList(String type) {
        XHttpProxy.proxy(TestApi.IUserService.class).listCommunicateRecords(request)
                .subscribeWith(new NoTipRequestSubscriber<UserCommunicateRecordPage>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());

                        // Finishing the indicator that started this request stops the layout from
                        // staying in its loading state after a failure.
                        if (type.equals("fresh")) {
                            binding.refreshLayout.finishRefresh();
                        } else if (type.equals("more")) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        // The retry button reissues a "fresh" request from page 1.
                        binding.stateful.showError("加载数据失败", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A failed load-more leaves the request on a later page, so the
                                // retry resets it before reloading from the start.
                                request.setPage(1);
                                requestList("fresh");
                            }
                        });
                        // Logs a marker line followed by the raw exception message, which
                        // String.valueOf turns into "null" when absent.
                        Log.i(TAG, "-------------沟通信息列表-返回错误------------------");
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(UserCommunicateRecordPage result) {
                        Log.i(TAG, "-------------沟通信息列表------------------");
                        Log.i(TAG, GsonUtils.toJson(result));
                        if (type.equals("fresh")) {
                            // A fresh result replaces every row, including the starting items from
                            // DemoDataProvider.
                            adapter.refresh(result.getList());
                            binding.refreshLayout.finishRefresh();
                            //判断是否是空的
                            if (result.getList().isEmpty()) {
                                ToastUtils.toast("没有符合条件的数据");
                                // The stateful view shows the empty message when page 1 has no
                                // rows, and the list otherwise.
                                binding.stateful.showEmpty("没有符合条件的数据");
                            } else {
                                binding.stateful.showContent();
                            }
                        } else if (type.equals("more")) {
                            // An empty later page is taken as the end of the data;
                            // finishLoadMoreWithNoMoreData keeps the layout from firing further
                            // load-more events.
                            if (result.getList().isEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            } else {
                                // Rows are appended before the indicator is finished, so the new
                                // page's rows are added before load-more ends.
                                adapter.loadMore(result.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                        Log.i(TAG, "-------------沟通信息列表------------------");
                    }
                });
    }

    /**
     * Ignores the layout argument and always restarts at page 1, so any later load-more continues
     * from a one-page list.
     */
    private void refresh(RefreshLayout refreshLayout) {
        request.setPage(1);
        requestList("fresh");
    }

    @Override
    protected void initViews() {
        // The VirtualLayoutManager and the DelegateAdapter built below must share one instance so
        // the delegate's layout helper can place the rows.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets up to 10 detached views of view type 0 wait for reuse in this pool.
        viewPool.setMaxRecycledViews(0, 10);

        // Starts with the list from DemoDataProvider, which fills the screen until the first fresh
        // response replaces it.
        adapter = new BroccoliSimpleDelegateAdapter<UserCommunicateRecordVo>(R.layout.adapter_communicate_view_list_item, new LinearLayoutHelper(), DemoDataProvider.getCommunicateRecordList()) {
            private static void openDetail(View view) {
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                //暂时用于给骨骼屏遮罩
                broccoli.addPlaceholders(holder.findView(R.id.tv_user_name), holder.findView(R.id.tv_tag), holder.findView(R.id.tv_title), holder.findView(R.id.tv_summary));
            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, UserCommunicateRecordVo item, int position) {
                // A null item writes nothing, so the holder keeps whatever text it had before.
                if (item != null) {
                    holder.text(R.id.tv_user_name, item.getUserName());
                    holder.text(R.id.tv_tag, item.getTag());
                    holder.text(R.id.tv_title, item.getTitle());
                    // The summary is parsed as HTML in compact mode, a flag that requires API
                    // level 24 or higher.
                    holder.text(R.id.tv_summary, Html.fromHtml(item.getSummary(), Html.FROM_HTML_MODE_COMPACT));
                    holder.click(R.id.tv_summary, view -> openDetail(view));
                }
            }
        };
        // The delegate wraps the single list adapter and is the adapter actually set on the
        // RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @NonNull
    @Override
    protected FragmentCommunicateMeRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentCommunicateMeRecordBinding.inflate(inflater, parent, attachToParent);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        // Returns null, so this tab page builds no title bar of its own.
        return null;

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        super.initData();

        // Must run before the first refresh, because refresh, loadMore and the retry handler all
        // call setPage on this object.
        request = new UserCommunicateRecordRequest();
    }

    @Override
    protected void initListeners() {
        // Both listeners forward to the private handlers, which ignore the layout argument they
        // receive.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        binding.refreshLayout.setEnableRefresh(true);//启用加载
        binding.refreshLayout.setEnableLoadMore(true);//启用刷新
        // autoRefresh fires the refresh listener set above, so this call must come after the
        // listeners are registered; it produces the first "fresh" request.
        binding.refreshLayout.autoRefresh();//自动刷新
    }
}
