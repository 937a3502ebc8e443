/*
 * Shows a paged list of job postings that the user narrows by region, job category, keywords or a
 * menu entry passed in as arguments. Every filter writes into the one shared searchRequest, resets
 * its page to 1 and calls loadJobInfoList with "fresh". Pull-to-refresh does the same, while
 * load-more works out the next page and passes "more". loadJobInfoList sends searchRequest through
 * IJobService.listJobs and then replaces or appends the adapter's rows. The category page is
 * opened with 110, and its choices are read back in onFragmentResult when the result code is 110.
 */
package com.bribevo.employment.fragment.finder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.ItemClickListener;
import com.bribevo.employment.adapter.JobInfoListAdapter;
import com.bribevo.employment.adapter.bean.JobInfoPage;
import com.bribevo.employment.adapter.bean.JobInfoSearchRequest;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.adapter.jobCategory.JobCategoryTreeVo;
import com.bribevo.employment.adapter.marquee.MarqueeViewAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentJobListBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 招工列表
 */
@Page(
        anim = CoreAnim.none,
        name = "JobListFragment"
)
public class JobListFragment extends BaseFragment<FragmentJobListBinding> implements View.OnClickListener {
    /**
     * Tag for the list request's log lines; initMarquee and showBottomPopup log with an empty tag
     * instead.
     */
    private static String logTag = "JobListFragment";
    private JobInfoListAdapter adapter;

    private List<JobInfoVo> jobInfoList = new ArrayList<JobInfoVo>();

    //已选标签 -【选项卡】
    private ArrayList<String> selectedTags = new ArrayList<>();
    //已选工种 -【选项卡】
    private ArrayList<JobCategoryTreeVo> selectedCategories = new ArrayList<>();

    int pageNumber = 1;
    /**
     * Rows per request: loadJobInfoList copies it into the request's limit, and onLoadMore divides
     * the loaded row count by it to find the next page.
     */
    int pageSize = 10;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    //搜索信息  -主要是城市、搜索、关键字、福利待遇、工种等条件
    private JobInfoSearchRequest searchRequest = new JobInfoSearchRequest();

    /**
     * refreshLayout and adapter are assigned here, and both initRefreshLayout and loadJobInfoList
     * use them, so those calls depend on this having run first.
     */
    @Override
    protected void initViews() {
        initMarquee();

        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        //设置0类型item最多保持20个
        pool.setMaxRecycledViews(0, 20);
        binding.recyclerView.setRecycledViewPool(pool);

        //设置样式-设置间距与背景
        WidgetUtils.initRecyclerView(this.recyclerView, DensityUtils.dp2px(getContext(), 5), ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_background));

        //初始化适配器
        this.adapter = new JobInfoListAdapter(false, this.itemClickListener);
        recyclerView.setAdapter(this.adapter);

    }

    @NonNull
    @Override
    protected FragmentJobListBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentJobListBinding.inflate(inflater, parent, attachToParent);
    }

    /**
     * 接收工种筛选 确认反馈 -- 选择工种页面
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not requestCode. The returned category list and tag
        // list replace the earlier selections as a whole.
        if (resultCode == 110) {
            selectedCategories = data.getParcelableArrayListExtra("selectedJobList");
            selectedTags = data.getStringArrayListExtra("tagLayoutTags");

            // Button label: tags [A, B, C] give "A-等3个", a single tag gives just that tag, and no
            // tags give "所有工种".
            if (selectedTags.size() > 1) {
                binding.ssBtnWorkKinds.setText(selectedTags.get(0) + "-等" + selectedTags.size() + "个");
            } else if (selectedTags.isEmpty()) {
                binding.ssBtnWorkKinds.setText("所有工种");
            } else {
                binding.ssBtnWorkKinds.setText(selectedTags.get(0));
            }

            // Ids are joined with a trailing comma, so ids 3 and 7 give "3,7,"; this string
            // becomes the category filter.
            StringBuilder sbIds = new StringBuilder();
            for (JobCategoryTreeVo selectedCategory : selectedCategories) {
                sbIds.append(selectedCategory.getId()).append(",");
            }
            // An empty selection drops the earlier category filter, so the list shows all kinds.
            if (sbIds.length() > 0) {
                searchRequest.setJobCategoryId(sbIds.toString());
                // Page resets to 1 so the fresh load starts from the top and not from the page
                // that load-more reached.
                searchRequest.setPage(1);
                loadJobInfoList("fresh");
            } else {
                searchRequest.setJobCategoryId(null);
                searchRequest.setPage(1);
                loadJobInfoList("fresh");
            }

        }
    }

    /**
     * Sets a white status bar with light-mode icons, then returns null instead of a TitleBar.
     */
    @Override
    protected TitleBar initTitleBar() {
        //设置状态栏改变背景
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        StatusBarUtils.setStatusBarLightMode(getActivity());
        return null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // One listener serves all four controls registered in initListeners; the region, category
        // and keyword branches each change searchRequest in their own way.
        switch (view.getId()) {
            case R.id.ssBtn_region:
                showCityPicker();
                break;
            case R.id.ssBtn_work_kinds:
                // Request code 110 matches the result code that onFragmentResult waits for.
                openPageForResult(JobCategoryFragment.class, 110);
                break;
            case R.id.ssBtn_toBack:
                this.popToBack();
                break;
            case R.id.tv_search:
                // Only keywords change here; a jobTags value that initData set for target 2 stays
                // in the request.
                searchRequest.setKeywords(binding.tvKeywords.getText().toString());
                searchRequest.setPage(1);
                loadJobInfoList("fresh");
                break;

        }
    }

    /**
     * Reads the "data" argument. When it is a CategoryMenuVo, its target chooses the filter to
     * seed from its url: 1 sets the category id (only if it has category names), 2 sets jobTags,
     * and 3 sets keywords. No request is sent here; the next loadJobInfoList uses the seeded
     * searchRequest.
     */
    @Override
    protected void initData() {
        super.initData();
        //初始化数据
        Bundle args = this.getArguments();
        Object data = args.get("data");
        if (data !=null && data instanceof CategoryMenuVo){
            CategoryMenuVo menuData = (CategoryMenuVo)data;
            //判断数据类型
            if (menuData.getTarget() == 1 && !menuData.getJobCategoryNames().isEmpty()){
                //工种
                binding.ssBtnWorkKinds.setText(menuData.getName());
                // The url carries the category id string for target 1. For targets 2 and 3 it
                // carries text that also appears in the keyword box.
                searchRequest.setJobCategoryId(menuData.getUrl());
            }else if (menuData.getTarget() == 2){
                //福利待遇
                binding.tvKeywords.setText(menuData.getUrl());
                searchRequest.setJobTags(menuData.getUrl());
            } else if (menuData.getTarget() == 3 ) {
                // 搜索关键字
                binding.tvKeywords.setText(menuData.getUrl());
                searchRequest.setKeywords(menuData.getUrl());
            }
        }

    }

    /**
     * initRefreshLayout ends with autoRefresh, which fires onRefresh and so sends the first
     * request.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        binding.ssBtnToBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ssBtnRegion.setOnClickListener(this);
        binding.ssBtnWorkKinds.setOnClickListener(this);
        binding.rbWeiChat.setOnClickListener((view -> {
            showBottomPopup(view);
        }));

        this.initRefreshLayout();
    }

    @SuppressLint("CheckResult")
    private void loadJobInfoList(String fAction) {
        // Switches back to content at the start of each request, clearing an empty state left by
        // an earlier empty result.
        binding.llStateful.showContent();

        // "fresh" replaces the list and "more" appends to it. Any other value still sends the
        // request, but onSuccess then only logs the response.
        if (fAction.equals("fresh")) {
            // When onRefresh is the caller, the layout is already refreshing, so the indicator is
            // left as it is.
            if (refreshLayout != null && !refreshLayout.isRefreshing()){
                // Only the indicator: this call sends the request itself.
                refreshLayout.autoRefreshAnimationOnly();
            }
        }

      // The limit is set again on every request from pageSize; the caller sets the page
      // beforehand.
      this.searchRequest.setLimit(pageSize);

        //请求的接口 实际是 TestApi 里面的请求接口实现
        XHttpProxy.proxy(TestApi.IJobService.class)
                .listJobs(searchRequest)
                .subscribeWith(new NoTipRequestSubscriber<JobInfoPage>() {
                    // On error the current list is kept. The refresh or load-more is finished,
                    // with a toast and log entries.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(logTag, "-------------招工信息列表-返回错误------------------");
                        Log.e(logTag, e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JobInfoPage data) {
                        Log.i(logTag, "-------------招工信息列表------------------");
                        Log.i(logTag, GsonUtils.toJson(data));
                        // adapter.refresh runs even for an empty page, so old rows are cleared
                        // before the empty state is shown.
                        if (fAction.equals("fresh")) {
                            adapter.refresh(data.getList());
                            refreshLayout.finishRefresh();
                            if (data.getList().isEmpty()) {
                                ToastUtils.toast("暂无相关招工岗位");
                                binding.llStateful.showEmpty("暂无相关招工岗位");
                            } else {
                                binding.llStateful.showContent();
                            }
                        } else if (fAction.equals("more")) {
                            // An empty page ends loading in the no-more-data state and appends
                            // nothing; a page with rows is appended.
                            if (data.getList().isEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            } else {
                                adapter.loadMore(data.getList());
                                refreshLayout.finishLoadMore();
                            }
                        }
                        Log.i(logTag, "-------------招工信息列表------------------");
                    }
                });
    }

    /**
     * Wires pull-to-refresh and load-more to loadJobInfoList, routes item taps to openJobInfo, and
     * then starts the first refresh.
     */
    private void initRefreshLayout() {
        //刷新
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull always restarts at page 1, whatever page load-more had reached.
                searchRequest.setPage(1);
                loadJobInfoList("fresh");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 已加载条数推算下一页页码
                int pageNumber = (adapter.getItemCount() + pageSize - 1) / pageSize + 1;
                // The loaded row count, a partial page counted as loaded, gives the next page: 20 rows
                // with pageSize 10 gives page 3, and 25 rows gives page 4.
                searchRequest.setPage(pageNumber);
                loadJobInfoList("more");
            }
        });
        //刷新子项的监听器
        this.adapter.setOnItemClickListener((view, item, position) -> {
            openJobInfo(view, item, position);
        });
        this.refreshLayout.setEnableRefresh(true);//启用刷新
        this.refreshLayout.setEnableLoadMore(true);//启用加载
        // autoRefresh plays the refresh animation and calls onRefresh above, which sends the first
        // request.
        this.refreshLayout.autoRefresh();//自动刷新
    }

    /**
     * Fills the marquee with four fixed promotional lines. An exception while setting its adapter
     * is logged as a warning, so the rest of initViews still runs.
     */
    private void initMarquee() {
        List<String> marqueeStrList = new ArrayList<>();
        marqueeStrList.add("免费加入本地招人找活群");
        marqueeStrList.add("附件找人找活信息推送");
        marqueeStrList.add("优质创业项目推荐");
        marqueeStrList.add("超多赚钱机会分享");

        XMarqueeView xMarqueeView = this.findViewById(R.id.marquee);
        try {
            xMarqueeView.setAdapter(new MarqueeViewAdapter(marqueeStrList, getContext()));
        } catch (Exception e) {
            Log.w("", e.getMessage());
        }
    }

    //recycleView 鼠标点击事件监听
    private final ItemClickListener<JobInfoVo> itemClickListener = new ItemClickListener<JobInfoVo>() {
        // Given to the adapter in initViews; a tap opens JobInfoFragment with key "jobInfoId" and
        // the row's id.
        @Override
        public void onItemClick(RecyclerViewHolder viewHolder, View view, JobInfoVo bean, int position) {
            openNewPage(JobInfoFragment.class, "jobInfoId", bean.getId());
        }
    };

    /**
     * Builds a new InvitePopupView on each tap, bound to this fragment. Any exception while
     * building or showing it is logged with an empty tag.
     */
    private void showBottomPopup(View view) {
        try {
            new XPopup.Builder(this.getContext())
                    .asCustom(new InvitePopupView(this, requireContext()))
                    .show();
        } catch (Exception ex) {
            Log.e("", ex.getMessage());
        }
    }

    /**
     * Opens the detail page with key "jobInfoId" and the item's id. itemView and position are not
     * used.
     */
    private void openJobInfo(View itemView, JobInfoVo item, int position) {
        openNewPage(JobInfoFragment.class, "jobInfoId", item.getId());
    }

    /**
     * Builds a new picker on each tap that shows only the province and city levels. A choice
     * updates the region button and searchRequest, then reloads from page 1; cancelling changes
     * nothing.
     */
    private void showCityPicker() {
        JDCityPicker cityPicker = new JDCityPicker();

        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();

        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        //初始化控件
        cityPicker.init(getContext());
        //设置配置
        cityPicker.setConfig(jdCityConfig);
        //设置地址选中监听回调
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                String province_city = city.getName();
                // For the "市辖区" entry, the button shows the province name in place of the city
                // name.
                if (city.getName().equals("市辖区")) {
                    //如果是直辖市 就是用省份代替城市
                    province_city = province.getName();
                }
                //设置到地区 按钮
                binding.ssBtnRegion.setText(province_city);
                // The request always takes both raw names, so for a "市辖区" entry jobCityName is
                // "市辖区" even though the button shows the province.
                searchRequest.setJobProvince(province.getName());
                searchRequest.setJobCityName(city.getName());
                searchRequest.setPage(1);
                //刷新列表
                loadJobInfoList("fresh");
            }

            @Override
            public void onCancel() {

            }

        });

        cityPicker.showCityPicker();

    }
}
