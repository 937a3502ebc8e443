/*
 * Shows a paged list of articles fetched by category inside a pull-to-refresh layout, for the tab
 * listing who contacted the user. Refresh always requests page 1, and load-more computes the next
 * page from the adapter's item count; both pass the page directly to requestArticles, which keeps
 * no request object. A fresh result replaces the rows and a later result appends them, with an
 * empty later page ending paging. Tapping a row's summary opens the article detail page. Unlike
 * the other record tab, an empty first page only shows a toast and a failure offers no retry view.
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
import com.bribevo.employment.databinding.FragmentCommunicateWhoRecordBinding;
import com.bribevo.employment.fragment.news.NewDetailFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.ArticlePage;
import com.bribevo.employment.http.bean.ArticleVo;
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
public class CommunicateWhoRecordFragment extends BaseFragment<FragmentCommunicateWhoRecordBinding> implements View.OnClickListener {
    /**
     * Holds all loaded articles; loadMore derives the next page from its item count.
     */
    private SimpleDelegateAdapter<ArticleVo> adapter;
    private static String TAG = CommunicateWhoRecordFragment.class.getSimpleName();
    /**
     * Sent as the category filter on every article request.
     */
    private Integer categoryId;

    int page = 1;

    /**
     * Rows expected per page, used as the divisor in loadMore's page calculation.
     */
    int pageSize = 10;

    @SuppressLint("CheckResult")
    private void requestArticles(String type, Integer page) {
        // The page argument goes straight to the service, so each caller chooses the page.
        XHttpProxy.proxy(TestApi.IArticleService.class).listArticlesByCategory(categoryId, page)
                .subscribeWith(new NoTipRequestSubscriber<ArticlePage>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());

                        // Finishing the indicator matching the request type stops the layout's
                        // loading state even on failure.
                        if (type.equals("fresh")) {
                            binding.refreshLayout.finishRefresh();
                        } else if (type.equals("more")) {
                            binding.refreshLayout.finishLoadMore();
                        }

                        Log.i(TAG, "-------------招工信息列表-返回错误------------------");
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(ArticlePage result) {
                        Log.i(TAG, "-------------招工信息列表------------------");
                        Log.i(TAG, GsonUtils.toJson(result));
                        if (type.equals("fresh")) {
                            // A fresh page replaces every row, including the starting empty
                            // placeholder articles.
                            adapter.refresh(result.getList());
                            binding.refreshLayout.finishRefresh();
                            //判断是否是空的
                            if (result.getList().isEmpty()) {
                                ToastUtils.toast("没有符合条件的数据");
                            }
                        } else if (type.equals("more")) {
                            // An empty later page marks the end of the data and stops further
                            // load-more events.
                            if (result.getList().isEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            } else {
                                // Appends the page, then finishes loading; the larger item count
                                // then moves the next load-more forward by one page.
                                adapter.loadMore(result.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                        Log.i(TAG, "-------------招工信息列表------------------");
                    }
                });
    }

    private void refresh(RefreshLayout refreshLayout) {
        // Always page 1, so a pull-to-refresh discards all appended pages.
        requestArticles("fresh", 1);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The next page follows from the loaded items: 10 loaded items ask for page 2.
        int page = (adapter.getItemCount() + pageSize - 1) / pageSize + 1;
        // Passes the computed page here rather than storing it, so the page field is left
        // unchanged.
        requestArticles("more", page);
    }

    public static CommunicateWhoRecordFragment newInstance(String param1, String param2) {
        CommunicateWhoRecordFragment fragment = new CommunicateWhoRecordFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        // Starts with DemoDataProvider's empty articles, which are shown with Broccoli
        // placeholders until the first fresh result replaces them.
        adapter = new BroccoliSimpleDelegateAdapter<ArticleVo>(R.layout.adapter_news_card_view_list_item, new LinearLayoutHelper(), DemoDataProvider.getEmptyArticles()) {
            private void openDetail(ArticleVo item, View view) {
                // The adapter is an anonymous class, so the outer fragment's openPage is reached
                // through the qualified this; the article id is passed under the key "articleId".
                CommunicateWhoRecordFragment.this.openPage(NewDetailFragment.class, "articleId", item.getId());
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                //暂时用于给骨骼屏遮罩
                broccoli.addPlaceholders(holder.findView(R.id.tv_user_name), holder.findView(R.id.tv_tag), holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_summary), holder.findView(R.id.tv_praise), holder.findView(R.id.tv_comment), holder.findView(R.id.tv_read), holder.findView(R.id.iv_image));
            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleVo item, int position) {
                if (item != null) {
                    holder.text(R.id.tv_user_name, item.getUserName());
                    holder.text(R.id.tv_tag, item.getTag());
                    holder.text(R.id.tv_title, item.getTitle());
                    // The article content is rendered as compact HTML in the summary view.
                    holder.text(R.id.tv_summary, Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                    // A zero count shows a label instead of a number: 0 praises shows "点赞", while
                    // 5 shows "5"; comments work the same way.
                    holder.text(R.id.tv_praise, item.getPraise() == 0 ? "点赞" : String.valueOf(item.getPraise()));
                    holder.text(R.id.tv_comment, item.getComment() == 0 ? "评论" : String.valueOf(item.getComment()));
                    // The visit count always appears as a number after the label, so 0 visits
                    // reads "阅读量 0".
                    holder.text(R.id.tv_read, "阅读量 " + item.getVisit());
                    holder.image(R.id.iv_image, item.getImageInput());
                    // The lambda captures this row's item, so each summary opens its own article.
                    holder.click(R.id.tv_summary, view -> openDetail(item, view));
                }
            }
        };
        // Wraps the single list adapter; it must use the same layout manager set on the
        // RecyclerView.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        binding.refreshLayout.setEnableRefresh(true);//启用加载
        binding.refreshLayout.setEnableLoadMore(true);//启用刷新
        // Fires the refresh listener registered above, which loads page 1 as a "fresh" request.
        binding.refreshLayout.autoRefresh();//自动刷新
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        // Returns null, so this tab page builds no title bar of its own.
        return null;
    }

    @NonNull
    @Override
    protected FragmentCommunicateWhoRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentCommunicateWhoRecordBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onClick(View v) {

    }
}
