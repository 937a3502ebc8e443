/*
 * Builds a recruitment page in which vlayout's VirtualLayoutManager stacks several delegate
 * adapters in one RecyclerView: a floating shortcut, a horizontal category menu row, a marquee
 * banner, a sticky filter bar and a paged list of resume cards. A single ResumeInfoSearchRequest
 * holds the filter state. The region picker, the job-category result and the "all kinds" menu cell
 * each change it, reset it to page 1 and reload the list. Pull-to-refresh reloads page 1 and the
 * menu row, while load-more works out the next page from the rows already shown. The menu
 * container and the filter buttons are captured when their rows are bound, and later network and
 * picker callbacks write into those captured views.
 */
package com.bribevo.employment.fragment.recruit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FloatLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.delegate.SimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SingleDelegateAdapter;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.adapter.marquee.MarqueeViewAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentRecruitBinding;
import com.bribevo.employment.fragment.finder.JobCategoryFragment;
import com.bribevo.employment.fragment.news.GridItemFragment;
import com.bribevo.employment.fragment.other.UserTaskCenterFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.bribevo.employment.http.bean.ResumeInfoPage;
import com.bribevo.employment.http.bean.ResumeInfoSearchRequest;
import com.bribevo.employment.http.bean.ResumeInfoVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registered as an XPage page with no enter or exit animation.
 */
@Page(anim = CoreAnim.none)
public class RecruitFragment extends BaseFragment<FragmentRecruitBinding> implements View.OnClickListener {

    /**
     * Tag for this page's log lines.
     */
    public static final String TAG = RecruitFragment.class.getSimpleName();

    /**
     * Horizontal row inside the king-menu item. It is assigned when that row is bound, and
     * loadMenus fills it through addMenuItem.
     */
    private LinearLayout menuContainer;


    /**
     * Backs the resume list. refresh replaces its items and loadMore appends to them, and
     * onLoadMore derives the next page number from its item count.
     */
    private SimpleDelegateAdapter<ResumeInfoVo> resumeAdapter;

    /**
     * Captured on every bind of the filter row. The city picker, the job-category result and the
     * "all kinds" cell rewrite their labels.
     */
    private SuperButton regionButton;
    private SuperButton jobButton;

    /**
     * Shared filter state for every reload path. Each filter change sets page 1 on it before
     * calling loadResumes("fresh").
     */
    private ResumeInfoSearchRequest searchRequest = new ResumeInfoSearchRequest();

    /**
     * Makes the king-menu bind take menuContainer only once, so later binds keep the first
     * container.
     */
    boolean menuLoaded = false;

    int pageNo = 1;
    /**
     * Sent as the request limit on every load and used as the divisor when onLoadMore computes the
     * next page.
     */
    int pageSize = 10;


    /**
     * Both lists are replaced from the job-category result. The tags give the job button's label
     * and the jobs give the category ids that are sent.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();
    private ArrayList<JobCategoryTreeVo> selectedJobs = new ArrayList<>();


    /**
     * Builds one 75x65dp vertical cell with an icon and a title and appends it to menuContainer. A
     * null menu builds the "all kinds" cell, which clears the filters instead of opening a page.
     */
    private void addMenuItem(final CategoryMenuVo menu) {

        LinearLayout.LayoutParams menuWrapParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 75), DensityUtils.dip2px(getContext(), 65));
        menuWrapParams.gravity = Gravity.CENTER;

        LinearLayout menuWrapLayout = new LinearLayout(getContext());
        //设置子项的分布方式
        menuWrapLayout.setOrientation(LinearLayout.VERTICAL);
        menuWrapLayout.setLayoutParams(menuWrapParams);
        menuWrapLayout.setGravity(Gravity.CENTER);

        //Icon
        ImageView menuIcon = new ImageView(getContext());
        // The local loading drawable shows until Glide delivers the network icon. For the null
        // menu it is replaced with a fixed drawable below.
        menuIcon.setImageResource(R.drawable.icon_img_loading);
        menuIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menuIcon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menuWrapLayout.addView(menuIcon);
        /////////////////////////////// Icon ///////////////////////////////////////////////

        if (menu != null) {
            // These options add a colour placeholder, centre cropping and full disk caching. They
            // are applied after the builder's own settings, so where both set the same option the
            // values passed to apply are used.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4) //占位符
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // The icon is decoded as a bitmap, resized to 36dp square and rounded with a 10 px
            // corner radius.
            String menuIconUrl = menu.getIcon();
            //显示网络图片
            Glide.with(getContext()).asBitmap().load(menuIconUrl)
                    .placeholder(R.drawable.icon_img_loading)
                    .override(DensityUtils.dip2px(getContext(), 36), DensityUtils.dip2px(getContext(), 36))
                    .transform(new RoundedCorners(10))
                    .apply(requestOptions)
                    .into(menuIcon);
        } else {
            menuIcon.setImageResource(R.drawable.icon_king_menu_color3);
        }
        //Title
        TextView menuTitle = new TextView(getContext());
        // The title sits 5dp below the icon.
        ViewGroup.MarginLayoutParams menuTitleParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        menuTitleParams.setMargins(0, DensityUtils.dip2px(getContext(), 5), 0, 0);
        menuTitle.setLayoutParams(menuTitleParams);
        if (menu != null) {
            menuTitle.setText(menu.getName());
        } else {
            menuTitle.setText("所有种类");
        }
        menuTitle.setTextSize(12);
        menuTitle.setTextColor(getResources().getColor(R.color.black));
        menuWrapLayout.addView(menuTitle);
        /////////////////////////// Title ///////////////////////////////////////////////////////////

        menuWrapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menu != null) {
                    ToastUtils.toast(menu.getName());
                    // Targets 1 to 3 all open RecruitListFragment with the menu under "data", and
                    // target 4 opens the menu's URL. Any other target only shows the toast.
                    if(menu.getTarget() == 1){
                        openPage(RecruitListFragment.class, "data", menu);
                    }else if(menu.getTarget() == 2){
                        openPage(RecruitListFragment.class, "data", menu);
                    }else if(menu.getTarget() == 3){
                        openPage(RecruitListFragment.class, "data", menu);
                    }else if(menu.getTarget() == 4){ //外链地址
                        Utils.openUrl(getContext(), menu.getUrl());
                    }

                } else {
                    ToastUtils.toast("所有种类");
                    // The "all kinds" cell clears the category, the city and the city name,
                    // restores the default labels on both filter buttons and reloads from page 1.
                    // This relies on the filter row having been bound so that the buttons are set.
                    searchRequest.setJobCategory(null);
                    searchRequest.setJobCity(null);
                    searchRequest.setJobCityName(null);
                    regionButton.setText("全国");
                    jobButton.setText("选择工种");
                    searchRequest.setPage(1);
                    loadResumes("fresh");
                }
            }
        });

        // Cells appear in the order of the calls. loadMenus clears the row before re-adding, so a
        // refresh does not duplicate cells.
        menuContainer.addView(menuWrapLayout);
    }


    /**
     * 加载分类菜单
     */
    @SuppressLint("CheckResult")
    private void loadMenus(Integer menuType, Integer parentId) {

        // Fetches the menu list for the given type and parent id; onRefresh passes 2 and 0. An
        // error stops the refresh spinner and shows the server's message.
        XHttpProxy.proxy(TestApi.IConfigService.class).listMenus(menuType, parentId)
                .subscribeWith(new NoTipRequestSubscriber<List<CategoryMenuVo>>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(TAG, "-------------菜单信息列表-返回错误------------------");
                        Log.e(TAG, e.getMessage());
                    }

                    @Override
                    protected void onSuccess(List<CategoryMenuVo> menuPage) {
                        Log.i(TAG, "-------------菜单信息列表------------------");
                        Log.i(TAG, GsonUtils.toJson(menuPage));
                        // An empty response leaves the cells already shown. Otherwise the row is
                        // rebuilt with the "all kinds" cell first, then one cell per menu in
                        // response order. The refresh indicator is not finished here; loadResumes,
                        // started by the same refresh, finishes it.
                        if (!menuPage.isEmpty()) {

                            menuContainer.removeAllViews();
                            addMenuItem(null);
                            for (CategoryMenuVo menu : menuPage) {
                                addMenuItem(menu);
                            }
                        }
                        Log.i(TAG, "-------------菜单信息列表------------------");
                    }

                });
    }


    @SuppressLint("CheckResult")
    private void loadResumes(final String refreshType) {


        if (StringUtils.isEmpty(refreshType)) {
            ToastUtils.toast("刷新类型为空或不符合要求");
            return;
        }
        // The dialog is shown before the request and dismissed in both onError and onSuccess.
        this.loadingDialog.show();

        // Only the limit is set here. The caller must already have set the page on searchRequest.
        searchRequest.setLimit(pageSize);
        XHttpProxy.proxy(TestApi.IResumeService.class).listResumes(searchRequest)
                .subscribeWith(new NoTipRequestSubscriber<ResumeInfoPage>() {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Both the refresh and the load-more indicators are finished, because this
                        // handler does not check which kind of load failed.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.toast(e.getDisplayMessage());
                        loadingDialog.dismiss();
                        Log.i(TAG, "-------------招工信息列表-返回错误------------------");
                        Log.e(TAG, e.getMessage());

                    }

                    @Override
                    protected void onSuccess(ResumeInfoPage resumePage) {
                        Log.i(TAG, "-------------招工信息列表------------------");
                        Log.i(TAG, GsonUtils.toJson(resumePage));

                        if (refreshType.equals("fresh")) {
                            resumeAdapter.refresh(resumePage.getList());
                            binding.refreshLayout.finishRefresh();
                        } else if (refreshType.equals("more")) {
                            // An empty page during load-more puts the footer in its no-more-data
                            // state instead of appending nothing.
                            if (resumePage.getList().isEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            } else {
                                resumeAdapter.loadMore(resumePage.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }

                        // Tells the adapter to rebind all resume rows after either mode.
                        resumeAdapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                        Log.i(TAG, "-------------招工信息列表------------------");

                    }
                });


    }


    /**
     * {@link SmartRefreshLayout.OnRefreshListener}
     */
    private void onRefresh(@NonNull RefreshLayout refreshlayout) {

        // Pull-to-refresh goes back to page 1 but keeps the current filters in searchRequest. It
        // also re-fetches the menu row.
        searchRequest.setPage(1);

        loadResumes("fresh");
        loadMenus(2,0);

    }


    /**
     * {@link OnLoadMoreListener}
     */
    private void onLoadMore(@NonNull RefreshLayout refreshlayout) {

        // The next page comes from how many rows are already loaded. For example, 20 rows with a
        // page size of 10 asks for page 3, and 25 rows asks for page 4 as a partial page counts
        // as loaded. This local hides the pageNo field, and only the request receives the value.
        int pageNo = (resumeAdapter.getItemCount() + pageSize - 1) / pageSize + 1;
        searchRequest.setPage(pageNo);
        loadResumes("more");
    }


    /**
     * Opens the job-category page with type "RECRUIT" and request code 110. Its selection returns
     * through onFragmentResult, which branches on resultCode 110.
     */
    private void openJobCategory() {
        Bundle args = new Bundle();
        args.putString("type", "RECRUIT");
        openPageForResult(JobCategoryFragment.class.getSimpleName(), args, 110);
    }


    /**
     * Shows a province and city picker with no district level. A selection replaces the region
     * filter and reloads page 1.
     */
    private void openCityPicker() {

        JDCityPicker cityPicker = new JDCityPicker();

        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        //省市级别，不传默认三级显示 JDCityConfig.ShowType.PRO_CITY_DIS
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);

        cityPicker.init(getContext());
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                String regionName = city.getName();
                // When the city level is "市辖区", the province name is shown and searched instead.
                if (city.getName().equals("市辖区")) {
                    regionName = province.getName();
                }

                regionButton.setText(regionName);

                // Only the city name is set here. The jobCity field, which the "all kinds" cell
                // clears, is not set.
                searchRequest.setJobCityName(regionName);
                searchRequest.setPage(1);
                loadResumes("fresh");
            }

            // Cancelling leaves the filter and the button label unchanged.
            @Override
            public void onCancel() {

            }
        });
        //显示
        cityPicker.showCityPicker();
    }

    /**
     * Builds every section's adapter. Only those added to the DelegateAdapter at the end are
     * shown, in the order they are added.
     */
    @Override
    protected void initViews() {

        //创建VirtualLayoutManager对象，这个对象相当于LayoutManager
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置回收复用池大小，（如果一屏内相同类型的 View 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建 View）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Up to 20 recycled views of view type 0 are kept, so that scrolling back does not
        // re-create them.
        viewPool.setMaxRecycledViews(0, 20);
        binding.recyclerView.setRecycledViewPool(viewPool);

        /// head banner
        SingleDelegateAdapter headBannerAdapter = new SingleDelegateAdapter(R.layout.include_head_view_banner) {


            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                SimpleImageBanner sib_simple_usage = holder.findViewById(R.id.sib_simple_usage);
                // Banner images come from DemoDataProvider, and a tap only toasts the banner's
                // position.
                sib_simple_usage.setSource(DemoDataProvider.getBannerList())
                        .setOnItemClickListener((view, item, position1) -> {
                            XToastUtils.toast("headBanner position--->" + position1);
                        }).startScroll();

            }
        };

        ////// king menu
        SingleDelegateAdapter kingMenuAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_king_menu_item) {


            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                // Later binds keep the container from the first bind, and addMenuItem writes into
                // that one.
                if(!menuLoaded){
                    menuContainer = holder.findViewById(R.id.horizontalScrollViewItemContainer);
                    menuLoaded = true;
                }


            }
        };

        ///// weixin banner
        SingleDelegateAdapter weixinBannerAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_banner_weixin_item) {

            // Opens a bottom popup that inflates dialog_invite_view. The toast tells the user to
            // swipe down to close it.
            private void showInvitePopup(View view){
                ToastUtil.showToast("下滑关闭当前窗口");
                new XPopup.Builder(getContext())
                        .asCustom(new BottomPopupView(requireContext()){

                            // 返回自定义弹窗的布局
                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.dialog_invite_view;
                            }

                            // 执行初始化操作，比如：findViewById，设置点击，或者任何你弹窗内的业务逻辑
                            @Override
                            protected void onCreate() {
                                super.onCreate();

                            }
                        })
                        .show();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {



                // The four marquee lines are rebuilt on every bind.
                List<String> infos = new ArrayList<>();
                infos.add("免费加入本地招人找活群");
                infos.add("附件找人找活信息推送");
                infos.add("优质创业项目推荐");
                infos.add("超多赚钱机会分享");


                XMarqueeView xMarqueeView = holder.findViewById(R.id.marquee);
                try {
                    // If setting the adapter fails, the exception is logged with an empty tag and
                    // the rest of the bind still runs.
                    xMarqueeView.setAdapter(new MarqueeViewAdapter(infos, getContext()));
                } catch (Exception e) {
                    Log.w("", e.getMessage());
                }


                // The WeChat button opens the invite popup.
                holder.click(R.id.rb_wei_chat, (view) -> {


                    showInvitePopup(view);

                });


            }
        };


        //////  grid布局常用分类 用GridLayoutHelper实现纵向四宫格分页效果
        final SimpleDelegateAdapter<AdapterItem> commonListAdapter;
        // Four columns, 16 px of top padding, 10 px between rows and no gap between columns.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPadding(0, 16, 0, 0);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(0);

        // Its items come from DemoDataProvider.getGridItems.
        commonListAdapter = new SimpleDelegateAdapter<AdapterItem>(R.layout.adapter_common_grid_item, gridLayoutHelper, DemoDataProvider.getGridItems(getContext())) {
            /**
             * item的点击事件
             *
             * @param item 数据
             * @param view 点击的View
             */
            private void onItemClick(AdapterItem item, View view) {
                XToastUtils.toast("点击了：" + item.getTitle());
                // Opens GridItemFragment with the tapped title under "title_name".
                openPage(GridItemFragment.class,"title_name", item.getTitle());
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, AdapterItem item) {
                if (item != null) {
                    RadiusImageView iv_icon = holder.findViewById(R.id.riv_item);
                    iv_icon.setCircle(true);
                    ImageLoader.get().loadImage(iv_icon, item.getIcon());

                    // The round icon shows the title's first character, so a title "Plumber" shows
                    // "P".
                    holder.text(R.id.tv_title, item.getTitle().toString().substring(0, 1));
                    holder.text(R.id.tv_sub_title, item.getTitle());

                    holder.click(R.id.ll_container, (v) -> onItemClick(item, v));
                }
            }
        };


        //////// filter layout 招聘信息筛选
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        // The filter bar sticks to the top once the list scrolls past it.
        stickyLayoutHelper.setStickyStart(true); //吸顶

        stickyLayoutHelper.setBgColor(getResources().getColor(R.color.black));
        stickyLayoutHelper.setMargin(0,0,0,0);


        SingleDelegateAdapter filterAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_filter_recruit_item, stickyLayoutHelper) {

            private void onRegionClick(View view) {
                openCityPicker();
            }

            private void onWorkKindClick(View view) {
                openJobCategory();
            }

            private void onFilterClick(View view) {
                // Opens the filter page with request code 112. Its result map is only logged in
                // onFragmentResult.
                openPageForResult(ResumeFilterFragment.class.getSimpleName(),112);


            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

                // Re-captured on every bind, so the fields point at the most recently bound filter
                // row.
                regionButton = holder.findViewById(R.id.ssBtn_region);
                jobButton = holder.findViewById(R.id.ssBtn_work_kind);

                holder.click(R.id.ssBtn_region, (view) -> onRegionClick(view));

                holder.click(R.id.ssBtn_work_kind, (view) -> onWorkKindClick(view));

                holder.click(R.id.ssBtn_filter, (view) -> onFilterClick(view));

            }
        };


        ///// 招工/找活 信息列表
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Starts with no items and is filled by loadResumes.
        resumeAdapter = new SimpleDelegateAdapter<ResumeInfoVo>(R.layout.adapter_recruit_card_view_list_item, linearLayoutHelper) {

            private void onItemClick(ResumeInfoVo item, View view) {

                Long resumeInfoId = item.getId();
                // A tap opens RecruitInfoFragment with the resume's id under "resumeInfoId".
                openPage(RecruitInfoFragment.class, "resumeInfoId", resumeInfoId);
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, final ResumeInfoVo item) {
                if (item != null) {
                    RadiusImageView iv_avatar = holder.findViewById(R.id.iv_avatar);

                    // The item's avatar is loaded when it has one; otherwise an earlier load on this
                    // recycled view is cleared.
                    if (Utils.isNotEmpty(item.getAvatar())) {
                        RequestOptions requestOptions = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.color_f4) //占位符
                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                        //显示网络图片
                        Glide.with(iv_avatar.getContext()).load(item.getAvatar())
                                .apply(requestOptions)
                                .into(iv_avatar);
                    } else {
                        Glide.with(iv_avatar.getContext()).clear(iv_avatar);
                    }
                    holder.text(R.id.tv_user_name, item.getNickname());
                    holder.text(R.id.tv_sex, item.getSexName());
                    // Age is shown with the suffix "岁", for example 28 becomes "28岁".
                    holder.text(R.id.tv_age, item.getAge() + "岁");
                    holder.text(R.id.tv_nation, item.getNation());
                    holder.text(R.id.tv_work_years, item.getWorkYearsName());
                    holder.text(R.id.tv_title, item.getJobSummary());
                    TagContainerLayout mTagContainerLayout = holder.findViewById(R.id.flowlayout_tgs);
                    // Tags are cleared when the list is empty, so a recycled card does not keep
                    // the previous item's tags.
                    if (!CollectionUtils.isEmpty(item.getJobTags())) {
                        mTagContainerLayout.setTags(item.getJobTags());
                    } else {
                        mTagContainerLayout.removeAllTags();
                    }

                    holder.text(R.id.tv_summary, item.getIntroduce());


                    holder.click(R.id.card_view, (v) -> onItemClick(item, v));
                }
            }


        };


        //LayoutHelper
        FloatLayoutHelper floatLayoutHelper = new FloatLayoutHelper();
        // The screen's full width and height are passed as the default x and y location of the
        // floating view.
        floatLayoutHelper.setDefaultLocation(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

        SingleDelegateAdapter floatAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayout_float_item, floatLayoutHelper) {

            private void hideView(View wholeView, View closeButton) {
                // Closing only hides the floating view with GONE. Its adapter stays in the
                // DelegateAdapter.
                wholeView.setVisibility(View.GONE);
            }

            private void openUserTaskCenter(View v) {
                openNewPage(UserTaskCenterFragment.class);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                View wholeView = holder.getView(R.id.ll_float_01);
                holder.click(R.id.ic_float_close, (view1) -> hideView(wholeView, view1));

                // A tap elsewhere on the floating view opens UserTaskCenterFragment.
                holder.itemView.setOnClickListener((view) -> openUserTaskCenter(view));


            }
        };


        // The order of addAdapter calls sets the section order: floating view, menu row, marquee
        // banner, sticky filter, then resumes.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        delegateAdapter.addAdapter(floatAdapter);

        delegateAdapter.addAdapter(kingMenuAdapter);
        delegateAdapter.addAdapter(weixinBannerAdapter);
        delegateAdapter.addAdapter(filterAdapter);
        delegateAdapter.addAdapter(resumeAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // resultCode 110 carries the tag names under "tagLayoutTags" and the job categories under
        // "selectedJobList".
        if (resultCode == 110) {
            selectedTags = data.getStringArrayListExtra("tagLayoutTags");
            selectedJobs = data.getParcelableArrayListExtra("selectedJobList");

            String jobs = "";
            for (String s : selectedTags) {
                jobs += s + "、";
            }

            // Tags are joined with "、" and the trailing separator is cut. For example, ["Welder",
            // "Painter"] gives "Welder、Painter".
            jobs = StringUtils.cutString(jobs, 0, jobs.length() - 1);

            // With more than one tag, the label shows the first tag and the count, as in
            // "Welder-等2个工种". A single tag shows the joined text.
            if (selectedTags.size() > 1) {
                jobButton.setText(selectedTags.get(0) + "-等" + selectedTags.size() + "个工种");
            } else {
                jobButton.setText(jobs);
            }

            // Category ids are joined with a trailing comma, so ids 3 and 7 are sent as "3,7,". An
            // empty selection sends no request and keeps the previous category filter.
            StringBuilder categoryIdbuilder = new StringBuilder();
            for (JobCategoryTreeVo vo : selectedJobs
            ) {
                categoryIdbuilder.append(vo.getId()).append(",");
            }
            if (categoryIdbuilder.length() > 0) {
                searchRequest.setJobCategory(categoryIdbuilder.toString());
                searchRequest.setPage(1);
                loadResumes("fresh");
            }
        } else if (resultCode == 112) {

            // The filter page's map is only logged, and searchRequest is not changed.
            Map<String,String> selectedMap = (Map<String,String>) data.getSerializableExtra("selectedResultMap");
            Log.i("",GsonUtils.toJson(selectedMap));

        }
    }

    ///////////////////////////////////////////////////////////////////////////////////


    @Override
    @NonNull
    protected FragmentRecruitBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        Log.i(TAG, "RecruitFragment viewBinding");
        // Inflates the page layout that holds refreshLayout and recyclerView.
        return FragmentRecruitBinding.inflate(inflater, container, attachToParent);
    }


    @Override
    protected TitleBar initTitleBar() {
        // Sets the status bar colour and returns null, so no title bar is built for this page.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        return null;
    }

    protected void onPageShow() {
        // Reapplies the status bar colour through initTitleBar.
        this.initTitleBar();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Both listeners are set before autoRefresh, so the triggered refresh reaches onRefresh and
     * performs the first load of resumes and menus.
     */
    @Override
    protected void initListeners() {

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();
    }
}
