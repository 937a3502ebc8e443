/*
 * A news list screen that puts a banner header and a list of article cards in one RecyclerView
 * through vlayout's DelegateAdapter, with pull-to-refresh and load-more driving the paging.
 * initListeners wires the refresh layout and calls autoRefresh, which leads to
 * loadArticles("fresh", 1). Scrolling to the end calls onLoadMoreArticles, which works out the
 * next page from the list's item count. loadArticles fetches one page for the information
 * category, applies it to the adapter and then ends the matching refresh or load-more state so the
 * indicator stops. Tapping an article summary opens NewDetailFragment with that article's id.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.leaf.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SingleDelegateAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.constants.Constants;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentInformationBinding;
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
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xutil.tip.ToastUtils;

import me.samlss.broccoli.Broccoli;

/**
 * 资讯
 *
 */
@Page(anim = CoreAnim.none)
public class InformationFragment extends BaseFragment<FragmentInformationBinding> {
    private static final String TAG = "InformationFragment";

    int page = 1;
    int pageSize = 10;

    /**
     * Created in initViews; the request callbacks and onLoadMoreArticles use it, so they depend on
     * initViews having run first.
     */
    private SimpleDelegateAdapter<ArticleVo> articleAdapter;


    /**
     * type selects how a result is applied: "fresh" goes to the adapter's refresh and ends a
     * refresh, and "more" appends and ends a load-more. Any other value still fetches but changes
     * neither the list nor the refresh state. page is the page number sent to the service.
     */
    @SuppressLint("CheckResult")
    private void loadArticles(String type, Integer page) {


        XHttpProxy.proxy(TestApi.IArticleService.class).listArticlesByCategory(Constants.CATEGORY_INFORMATION, page).subscribeWith(new NoTipRequestSubscriber<ArticlePage>() {
            // On failure the message is shown and the refresh or load-more that started this call
            // is closed, so its spinner does not stay on screen.
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                ToastUtils.toast(ex.getDisplayMessage());
                if (type.equals("fresh")) {
                    binding.refreshLayout.finishRefresh();
                } else if (type.equals("more")) {
                    binding.refreshLayout.finishLoadMore();
                }

                Log.i(TAG, "-------------河狸资讯-返回错误------------------");
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e(TAG, String.valueOf(ex.getMessage()));
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(ArticlePage articlePage) {
                Log.i(TAG, "-------------河狸资讯列表------------------");
                Log.i(TAG, GsonUtils.toJson(articlePage));

                // A fresh load passes the page to articleAdapter.refresh and closes the refresh;
                // if the page is empty, a no-data toast is also shown.
                if (type.equals("fresh")) {
                    articleAdapter.refresh(articlePage.getList());
                    binding.refreshLayout.finishRefresh();
                    if(articlePage.getList().isEmpty()){
                        ToastUtils.toast("没有符合条件的数据");
                    }
                } else if (type.equals("more")) {
                    // An empty page on load-more puts the footer into its no-more-data state and
                    // shows a toast; otherwise the items are appended and the load-more is closed.
                    if(articlePage.getList().isEmpty()){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastUtils.toast("已更新到最新数据");
                    }else {
                        articleAdapter.loadMore(articlePage.getList());
                        binding.refreshLayout.finishLoadMore();
                    }

                }
                Log.i(TAG, "-------------河狸资讯列表------------------");

            }
        });
    }


    /**
     * Always asks for page 1, so pull-to-refresh restarts paging from the top.
     */
    private void onRefreshArticles(RefreshLayout refreshLayout) {
        this.loadArticles("fresh", 1);
    }

    /**
     * The count comes from articleAdapter alone, so the banner row supplied by headAdapter does
     * not shift the page number.
     */
    private void onLoadMoreArticles(RefreshLayout refreshLayout) {
        // A partial page counts as loaded: 10 items with pageSize 10 give 2, the page requested
        // next, and 15 items give 3.
        Integer curPage = (this.articleAdapter.getItemCount() + this.pageSize - 1) / this.pageSize + 1;

        this.loadArticles("more", curPage);
    }

    @Override
    protected void initViews() {

        // VirtualLayoutManager lets each sub-adapter of the DelegateAdapter supply its own layout
        // helper.
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);


        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the pool that this RecyclerView uses.
        viewPool.setMaxRecycledViews(0, 10);

        // A header holding a single banner row. Each bind loads the banner images from
        // DemoDataProvider, installs the click toast and starts auto-scrolling.
        final SingleDelegateAdapter headAdapter = new SingleDelegateAdapter(R.layout.include_head_view_banner) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                SimpleImageBanner sib_simple_usage = ((SimpleImageBanner) holder.findViewById(R.id.sib_simple_usage)).setSource(DemoDataProvider.getBannerList());
                sib_simple_usage.setOnItemClickListener((view, item, position1) -> onBannerClick(view, item, position1)).startScroll();
            }

            private void onBannerClick(View view, BannerItem item, int position) {
                XToastUtils.toast("headBanner position--->" + position);
            }
        };


        // Starts from DemoDataProvider.getEmptyArticles(). onBindBroccoli names every text view
        // and the image of a card as the views that Broccoli covers with placeholders.
        // LinearLayoutHelper stacks the cards vertically.
        articleAdapter = new BroccoliSimpleDelegateAdapter<ArticleVo>(R.layout.adapter_news_card_view_list_item,
                new LinearLayoutHelper(), DemoDataProvider.getEmptyArticles()) {


            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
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
            protected void onBindData(RecyclerViewHolder holder, ArticleVo model, int position) {
                // A null row is left as it is, with no text, image or click handler set.
                if (model == null){
                    return;
                }

                holder.text(R.id.tv_user_name, model.getUserName());
                holder.text(R.id.tv_tag, model.getTag());

                holder.text(R.id.tv_title, model.getTitle());
                // The content is HTML, so it is rendered as styled text in compact mode instead of
                // showing raw tags.
                holder.text(R.id.tv_summary,Html.fromHtml(model.getContent(), Html.FROM_HTML_MODE_COMPACT));

                // A zero count shows a label instead of a number: praise 0 displays "点赞" and
                // praise 12 displays "12". The comment count works the same way.
                holder.text(R.id.tv_praise, model.getPraise() == 0 ? "点赞" : String.valueOf(model.getPraise()));
                holder.text(R.id.tv_comment, model.getComment() == 0 ? "评论" : String.valueOf(model.getComment()));
                holder.text(R.id.tv_read, "阅读量 " + model.getVisit());


                holder.image(R.id.iv_image,model.getImageInput());


                // Only the summary text is clickable, and it opens the detail page for this card's
                // article.
                holder.click(R.id.tv_summary, v -> {onArticleClick(model,v); });
            }

            private void onArticleClick(ArticleVo articleVo,  View v){
                // The "articleId" key matches the key that NewDetailFragment.initArgs reads with
                // getLong.
                openNewPage(NewDetailFragment.class, "articleId", articleVo.getId());
            }


        };

        // Adapters are added in display order, so the banner sits above the article list.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //添加顶部Adapter
        delegateAdapter.addAdapter(headAdapter);
        //添加资讯Adapter
        delegateAdapter.addAdapter(articleAdapter);

        binding.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Puts a black title and back arrow on a white bar, and sets the status bar to dark mode with
     * a white background.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("河狸资讯");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);

        StatusBarUtil.setDarkMode(requireActivity());
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));


        return titleBar;
    }


    /**
     * The listeners are attached before autoRefresh, so the automatic refresh reaches
     * onRefreshArticles and page 1 loads as soon as the page opens.
     */
    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(layout -> onRefreshArticles(layout));

        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMoreArticles(layout));


        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();
    }

    @NonNull
    @Override
    protected FragmentInformationBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {

        return FragmentInformationBinding.inflate(inflater, container, attachToRoot);

    }


}
