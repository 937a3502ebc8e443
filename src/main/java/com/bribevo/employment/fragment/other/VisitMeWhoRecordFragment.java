package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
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
import com.bribevo.employment.databinding.FragmentVisitMeWhoRecordBinding;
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

/**
 * <p>查看记录页面：我看过谁</p>
 */
@Page(anim = CoreAnim.none)
public class VisitMeWhoRecordFragment extends BaseFragment<FragmentVisitMeWhoRecordBinding> implements View.OnClickListener {

    private static String TAG = "VisitMeWhoRecordFragment";

    /**
     * Built in initViews and then replaced or extended by loadArticles; its row count also decides
     * which page loadMoreArticles asks for.
     */
    private SimpleDelegateAdapter<ArticleVo> adapter;

    /**
     * Passed as the first argument of listArticlesByCategory on every request.
     */
    private Integer userId;

    private Handler handler = new Handler(Looper.getMainLooper());

    int pageNum = 1;

    /**
     * Rows per page assumed when turning the row count into a page number; only the page number is
     * sent with the request, not this size.
     */
    int pageSize = 10;

    /**
     * 加载信息列表
     */
    @SuppressLint("CheckResult")
    private void loadArticles(String type, Integer page){
            // type decides what a reply does: "fresh" replaces the list, "more" appends to it, and
            // any other string sends the request but changes neither the list nor the refresh
            // layout.
            XHttpProxy.proxy(TestApi.IArticleService.class)
                .listArticlesByCategory(userId, page)
                .subscribeWith(new NoTipRequestSubscriber<ArticlePage>() {

                    @Override
                    public void onError(ApiException e) {
                        // The gesture that started the request must be finished here too, or the
                        // refresh header or load-more footer would keep spinning after a failure.
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        if (type.equals("fresh")){
                            binding.refreshLayout.finishRefresh();
                        }else if(type.equals("more")){
                            binding.refreshLayout.finishLoadMore();
                        }
                        Log.i(TAG,"-------------招工信息列表-返回错误------------------");
                        Log.e(TAG,e.getMessage());
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(ArticlePage articlePageVO) {
                        Log.i(TAG,"-------------招工信息列表------------------");
                        Log.i(TAG,GsonUtils.toJson(articlePageVO));
                        // A refresh always ends the refresh gesture, even on an empty page; an
                        // empty first page only adds a toast.
                        if (type.equals("fresh")){
                            // 覆盖数据
                            adapter.refresh(articlePageVO.getList());
                            binding.refreshLayout.finishRefresh();
                            if (articlePageVO.getList().isEmpty()) {
                                ToastUtils.toast("没有符合条件的数据");
                            }
                        } else if(type.equals("more")){
                            // 追加数据
                            if (articlePageVO.getList().isEmpty()){
                                // An empty page means there is nothing left, so the footer is put
                                // into its no-more-data state and further pull-ups stop asking for
                                // pages.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            }else {
                                // Non-empty pages go after the rows already shown, which also
                                // raises the count that the next page number is worked out from.
                                adapter.loadMore(articlePageVO.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                        Log.i(TAG,"-------------招工信息列表------------------");
                    }
                });

    }

    private void refreshArticles(RefreshLayout refreshLayout) {
        // Pull-to-refresh always starts again from page 1; the RefreshLayout argument is not used.
        loadArticles("fresh", 1);
    }

    /**
     * 加载更多的信息
     */
    private void loadMoreArticles(RefreshLayout refreshLayout) {
        // The page number comes from the rows already shown: with 10 rows it is 10/10 + 1 = 2.
        int page = (adapter.getItemCount() + pageSize - 1)/pageSize + 1;


        // A partly filled last page rounds up: with 15 rows the page is (15 + 9) / 10 + 1 = 3.
        loadArticles("more", page);
    }


    @Override
    protected void initListeners() {
        // Both handlers take a RefreshLayout so they fit the listener interfaces as method
        // references.
        binding.refreshLayout.setOnRefreshListener(this::refreshArticles);
        binding.refreshLayout.setOnLoadMoreListener(this::loadMoreArticles);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // autoRefresh runs the refresh handler once with no user gesture, so page 1 is fetched as
        // soon as the listeners are set.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void onClick(View v) {

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        // Returns no title bar; the tab host VisitRecordFragment sets the page title above the
        // tabs.
        return null;
    }

    @Override
    protected void initViews() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 spare views of view type 0 in a pool that only this list uses.
        viewPool.setMaxRecycledViews(0, 10);

        // Starts from DemoDataProvider's empty article list, which the first refresh replaces.
        adapter = new BroccoliSimpleDelegateAdapter<ArticleVo>(R.layout.adapter_news_card_view_list_item, new LinearLayoutHelper(), DemoDataProvider.getEmptyArticles()) {

            private void openDetail(ArticleVo articleVo, View view){
                // Only the article id is handed to NewDetailFragment, under the key "articleId".
                openPage(NewDetailFragment.class, "articleId", articleVo.getId());
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // Marks the card's eight views as Broccoli placeholders; they are the same eight
                // views that onBindData fills.
                broccoli.addPlaceholders(
                        holder.findView(R.id.tv_user_name),
                        holder.findView(R.id.tv_tag),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_summary),
                        holder.findView(R.id.tv_praise),
                        holder.findView(R.id.tv_comment),
                        holder.findView(R.id.tv_read),
                        holder.findView(R.id.iv_image)
                );

            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleVo data, int position) {
                // A null entry leaves the holder's views as they were.
                if (data != null) {
                    holder.text(R.id.tv_user_name, data.getUserName());
                    holder.text(R.id.tv_tag, data.getTag());
                    holder.text(R.id.tv_title, data.getTitle());

                    // 解析HTML文本
                    Spanned spanned = Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT);
                    holder.text(R.id.tv_summary, spanned);

                    // A count of zero shows the action label in place of a number: 0 praises shows
                    // the praise label, 7 shows "7". The comment count below works the same way.
                    holder.text(R.id.tv_praise, data.getPraise() == 0 ? "点赞" : String.valueOf(data.getPraise()));
                    holder.text(R.id.tv_comment, data.getComment() == 0 ? "评论" : String.valueOf(data.getComment()));
                    holder.text(R.id.tv_read, "阅读量 " + data.getVisit());
                    holder.image(R.id.iv_image, data.getImageInput());

                    // Only the summary is clickable; a tap opens the detail page for this row's
                    // article.
                    holder.click(R.id.tv_summary, v -> openDetail(data, v));
                }
            }
        };
        // The DelegateAdapter wraps the single list adapter and must use the same
        // VirtualLayoutManager set on the RecyclerView, so that the LinearLayoutHelper lays out
        // its rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    @NonNull
    @Override
    protected FragmentVisitMeWhoRecordBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentVisitMeWhoRecordBinding.inflate(inflater, container, attachToRoot);
    }
}
