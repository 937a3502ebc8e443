/*
 * Shows one scrolling page built from four vlayout sub-adapters stacked in one RecyclerView: an
 * image banner, a four-column grid of entries, a section header, and a list of article cards. The
 * article list begins with the items from DemoDataProvider.getEmptyArticles() drawn with skeleton
 * placeholders. initListeners then starts an automatic refresh that requests page 1 for categoryId
 * and replaces those items. Pulling down repeats that refresh, and pulling up requests the next
 * page and appends it. Each reply is routed by a type string, "fresh" or "more", which picks
 * whether the list is replaced or extended and which refresh-layout finish call ends the spinner.
 */
package com.bribevo.employment.fragment.news;

import android.annotation.SuppressLint;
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SingleDelegateAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentNewsBinding;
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
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import me.samlss.broccoli.Broccoli;

@Page(anim = CoreAnim.none)
public class NewsFragment extends BaseFragment<FragmentNewsBinding> {

    /**
     * Tag passed to every Log call in loadArticles.
     */
    private static String logTag = "NewsFragment";

    /**
     * Category sent with every article request; it stays null when the no-argument constructor is
     * used, and is passed to listArticlesByCategory as is.
     */
    private Integer categoryId;

    private SimpleDelegateAdapter<ArticleVo> articleAdapter;

    int page = 1;

    /**
     * Only used to derive the next page number in loadMoreArticles, so it needs to match the
     * number of articles one page of the list request holds.
     */
    int pageSize = 10;

    public NewsFragment() {
    }

    public NewsFragment(Integer categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected void initViews() {
        // Layout manager shared with the DelegateAdapter built below; each sub-adapter's layout
        // helper lays out its own range of positions within it.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool set on the RecyclerView.
        viewPool.setMaxRecycledViews(0, 10);
        // 头部的Banner
        SingleDelegateAdapter headBannerAdapter = new SingleDelegateAdapter(R.layout.include_head_view_banner) {
            // Runs on each bind of the banner row, so the source is set again and scrolling
            // restarted whenever the row is rebound; a click only shows a toast with the clicked
            // position.
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                SimpleImageBanner banner = holder.findViewById(R.id.sib_simple_usage);
                banner.setSource(DemoDataProvider.getBannerList())
                        .setOnItemClickListener((view, item, position1) -> XToastUtils.toast("headBanner position--->" + position1))
                        .startScroll();

            }
        };

        //宫格布局
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        // Four columns come from the constructor, with 16 of top padding, a vertical gap of 10 and
        // no horizontal gap between cells.
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(0);
        SimpleDelegateAdapter<AdapterItem> gridItemsAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item, gridLayoutHelper, DemoDataProvider.getGridItems(getContext())) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                // A null item binds nothing, so the row keeps whatever its views already showed.
                if (item != null) {
                    RadiusImageView riv_item = holder.findViewById(R.id.riv_item);
                    riv_item.setCircle(true);
                    ImageLoader.get().loadImage(riv_item, item.getIcon());
                    // The toString() of item.getTitle() must have at least one character, because
                    // substring(0, 1) takes its first one.
                    holder.text(R.id.tv_title, item.getTitle().toString().substring(0, 1));
                    // The sub-title gets the full title, while tv_title above shows only its first
                    // character, e.g. a title of "Work" shows "W".
                    holder.text(R.id.tv_sub_title, item.getTitle());
                    holder.click(R.id.ll_container, v -> onGridItemClick(item, v));
                }
            }

            private void onGridItemClick(AdapterItem item, View v) {
                XToastUtils.toast("点击了：" + item.getTitle());
                // Opens GridItemFragment with the item title under the key "title_name".
                openNewPage(GridItemFragment.class, "title_name", item.getTitle());

            }
        };

        // 资讯标题头部
        SingleDelegateAdapter moreAdapter = new SingleDelegateAdapter(R.layout.adapter_title_item) {
            // Fixed header above the article cards; its action text only shows a toast.
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                holder.text(R.id.tv_title, "资讯");
                holder.text(R.id.tv_action, "更多");
                holder.click(R.id.tv_action, v -> onMoreClick(v));
            }

            private void onMoreClick(View v) {
                XToastUtils.toast("更多");
            }
        };

        // 资讯卡片
        articleAdapter = new BroccoliSimpleDelegateAdapter<ArticleVo>(R.layout.adapter_news_card_view_list_item, new LinearLayoutHelper(), DemoDataProvider.getEmptyArticles()) {
            // Lists the eight card views that BroccoliSimpleDelegateAdapter covers with skeleton
            // placeholders.
            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                //在这里绑定需要显示骨架图的控件.
                broccoli.addPlaceholders(holder.findView(R.id.tv_user_name),
                        holder.findView(R.id.tv_tag),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_summary),
                        holder.findView(R.id.tv_praise),
                        holder.findView(R.id.tv_comment),
                        holder.findView(R.id.tv_read),
                        holder.findView(R.id.iv_image));
            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, ArticleVo item, int position) {
                // Fills each card from the item; the content is HTML rendered to styled text in
                // compact mode.
                if (item != null) {
                    holder.text(R.id.tv_user_name, item.getUserName());
                    holder.text(R.id.tv_tag, item.getTag());
                    holder.text(R.id.tv_title, item.getTitle());
                    holder.text(R.id.tv_summary, Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                    // A count of 0 shows a label instead of a number, e.g. praise 0 gives "点赞" and
                    // praise 7 gives "7"; the comment count follows the same rule.
                    holder.text(R.id.tv_praise, item.getPraise()==0?"点赞":String.valueOf(item.getPraise()));
                    holder.text(R.id.tv_comment, item.getComment()==0?"评论":String.valueOf(item.getComment()));
                    holder.text(R.id.tv_read, "阅读量 " + item.getVisit());
                    holder.image(R.id.iv_image, item.getImageInput());
                    // Only the summary text is clickable on a card.
                    holder.click(R.id.tv_summary, v -> onArticleClick(item, v));
                }
            }

            private void onArticleClick(ArticleVo item, View v) {
                // Passes the article id to NewDetailFragment under the key "articleId".
                openNewPage(NewDetailFragment.class,"articleId",item.getId());
            }
        };

        // 四个适配器配置
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The add order is the on-screen order: banner, grid, header, then articles.
        delegateAdapter.addAdapter(headBannerAdapter);
        delegateAdapter.addAdapter(gridItemsAdapter);
        delegateAdapter.addAdapter(moreAdapter);
        delegateAdapter.addAdapter(articleAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

    }

    @Override
    protected TitleBar initTitleBar() {
        return null;
    }

    @Override
    protected void initListeners() {
        // Both listeners are set before autoRefresh() so that the automatic refresh runs
        // refreshArticles, which loads page 1.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshArticles(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreArticles(refreshLayout));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();
    }


    private void refreshArticles(RefreshLayout refreshLayout) {
        // Always page 1; the "fresh" type makes the reply replace the article list.
        loadArticles("fresh", 1);
    }

    private void loadMoreArticles(RefreshLayout refreshLayout) {
        // The next page is the number of pages the current items fill, rounded up, plus one: 10
        // items give (10 + 9) / 10 + 1 = 2, and 15 items give (15 + 9) / 10 + 1 = 3. The count
        // comes from articleAdapter.getItemCount(), so it covers every item the list holds at that
        // moment.
        loadArticles("more", (articleAdapter.getItemCount() + pageSize - 1) / pageSize + 1);
    }

    /**
     * 加载文章列表
     */
    @SuppressLint("CheckResult")
    private void loadArticles(String type,  Integer pageNo) {
        // type must be "fresh" or "more"; any other value still sends the request, but the reply
        // neither updates the list nor ends the refresh layout's loading state.
        XHttpProxy.proxy(TestApi.IArticleService.class)
                .listArticlesByCategory(categoryId,pageNo)
                .subscribeWith(new NoTipRequestSubscriber<ArticlePage>() {
                    @Override
                    public void onError(ApiException e) {
                        // After the base handling, shows the error's display message as a toast
                        // and then ends whichever loading state the type started.
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        // Without the matching finish call the refresh layout would keep showing
                        // its loading indicator.
                        if (type.equals("fresh")) {
                            binding.refreshLayout.finishRefresh();
                        } else if (type.equals("more")) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        Log.i(logTag,"-------------招工信息列表-返回错误------------------");
                        Log.e(logTag,e.getMessage());
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(ArticlePage articleVoPage) {
                        Log.i(logTag,"-------------招工信息列表------------------");
                        Log.i(logTag,GsonUtils.toJson(articleVoPage));
                        if (type.equals("fresh")) {
                            // A refresh replaces every item, including the initial placeholder
                            // articles; an empty page still clears the list and adds a toast.
                            articleAdapter.refresh(articleVoPage.getList());
                            binding.refreshLayout.finishRefresh();
                            if(articleVoPage.getList().isEmpty()){
                                ToastUtils.toast("没有符合条件的数据");
                            }
                        } else if (type.equals("more")) {
                            // An empty page appends nothing and ends with finishLoadMoreWithNoMoreData() instead of finishLoadMore().
                            if(articleVoPage.getList().isEmpty()){
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            }else{
                                // Appends the page and ends loading normally, so load-more stays
                                // available for the next pull.
                                articleAdapter.loadMore(articleVoPage.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                        Log.i(logTag,"-------------招工信息列表------------------");
                    }
                });
    }

    @NonNull
    @Override
    protected FragmentNewsBinding inflateBinding(
        @NonNull
        LayoutInflater inflater,
        @Nullable
        ViewGroup parent,
        boolean attachToParent
    ) {
        // This binding backs the binding field that initViews, initListeners and loadArticles all
        // read.
        return FragmentNewsBinding.inflate(inflater, parent, attachToParent);
    }
}
