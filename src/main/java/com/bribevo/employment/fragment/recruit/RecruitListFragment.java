/*
 * Shows a scrollable list of resume cards fetched page by page from the resume service, with a
 * WeChat promotion banner and a sticky filter row above them. One ResumeInfoSearchRequest holds
 * the current search conditions. The city picker, the job category page result, the keyword search
 * button and the page-argument preset all write into it. Except for the preset, each then resets
 * the page to 1 and calls loadResumes("fresh"), while pull-up computes the next page from the
 * loaded count and calls loadResumes("more"). loadResumes replaces or appends the adapter's data
 * and ends the matching refresh-layout animation, and autoRefresh in initListeners starts the
 * first load.
 */
package com.bribevo.employment.fragment.recruit;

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

import co.lujun.androidtagview.TagContainerLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.leaf.library.StatusBarUtil;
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
import com.bribevo.employment.databinding.FragmentRecruitListBinding;
import com.bribevo.employment.fragment.finder.JobCategoryFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.bribevo.employment.http.bean.ResumeInfoPage;
import com.bribevo.employment.http.bean.ResumeInfoSearchRequest;
import com.bribevo.employment.http.bean.ResumeInfoVo;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.CollectionUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the click listener for the back and search buttons wired in initListeners, with
 * onClick dispatching by view id.
 */
@Page(anim = CoreAnim.none)
public class RecruitListFragment extends BaseFragment<FragmentRecruitListBinding> implements View.OnClickListener {

    public static final String TAG = RecruitListFragment.class.getSimpleName();

    /**
     * Preset taken from the page arguments by initArgs and cleared once the filter row has applied
     * it; null means there is no preset to apply.
     */
    private CategoryMenuVo categoryMenu;

    //招工信息搜索条件
    private ResumeInfoSearchRequest searchRequest = new ResumeInfoSearchRequest();


    /**
     * Created in initViews; loadResumes replaces or appends its list, and onLoadMore uses its item
     * count to work out the next page.
     */
    private SimpleDelegateAdapter<ResumeInfoVo> resumeAdapter;

    boolean loading = false;
    /**
     * pageSize is both the request limit set in loadResumes and the divisor in onLoadMore, so the
     * derived page number only lines up while these two stay the same value.
     */
    int page = 1, pageSize = 10;

    /**
     * Assigned each time the filter row is bound, so they are null until that row first binds; the
     * city picker and onFragmentResult write their text.
     */
    private SuperButton regionButton, workKindButton;

    /**
     * Replaced by onFragmentResult with the lists returned from the job category page; the tags
     * become button text and the job ids become the category filter.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();
    private ArrayList<JobCategoryTreeVo> selectedJobs = new ArrayList<>();

    //加载信息数据
    @SuppressLint("CheckResult")
    private void loadResumes(String type) {
        //判断刷新类型
        if (StringUtils.isEmpty(type)) {
            // Returning here, before the dialog is shown, means an empty type sends no request and
            // leaves the loading dialog closed.
            ToastUtils.toast("刷新类型为空或不符合要求");
            return;
        }
        // Shown for every request and dismissed in both onError and onSuccess.
        loadingDialog.show();

        // The limit is set on every call; the page number is set by each caller before it calls
        // this method.
        searchRequest.setLimit(pageSize);
        XHttpProxy.proxy(TestApi.IResumeService.class).listResumes(searchRequest).subscribeWith(new NoTipRequestSubscriber<ResumeInfoPage>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                //关闭刷新与加载更多对话框
                binding.refreshLayout.finishRefresh();
                // Both animations are ended whatever the type, so whichever gesture started the
                // request stops its spinner.
                binding.refreshLayout.finishLoadMore();
                ToastUtils.toast(e.getDisplayMessage());
                loadingDialog.dismiss();
                Log.i(TAG, "-------------招工信息列表-返回错误------------------");
                Log.e(TAG, e.getMessage());
            }

            @Override
            protected void onSuccess(ResumeInfoPage data) {
                Log.i(TAG, "-------------招工信息列表------------------");
                Log.i(TAG, GsonUtils.toJson(data));

                // "fresh" replaces the adapter contents with the returned page, and "more" appends
                // to them. Any other non-empty type changes no data but still dismisses the dialog
                // below.
                if (type.equals("fresh")) {
                    //刷新初始化，清楚并添加所有数据
                    resumeAdapter.refresh(data.getList());
                    //关闭刷新与加载更多对话框
                    binding.refreshLayout.finishRefresh();
                } else if (type.equals("more")) {
                    //判断是否为空，等于零代表已经加载完了 更多数据
                    if (data.getList().isEmpty()) {
                        // An empty page means the previous page was the last, so the footer is
                        // switched to its no-more-data state.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastUtils.toast("已更新到最新数据");
                    } else {
                        resumeAdapter.loadMore(data.getList());
                        //关闭刷新与加载更多对话框
                        binding.refreshLayout.finishLoadMore();
                    }
                }
                resumeAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
                Log.i(TAG, "-------------招工信息列表------------------");
            }
        });

    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts from page 1 so the fresh result replaces the list instead of
        // continuing it.
        searchRequest.setPage(1);
        //搜索数据,fresh为刷新
        loadResumes("fresh");
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        //搜索数据,more 加载更多
        int page = (resumeAdapter.getItemCount() + pageSize - 1) / pageSize + 1;
        // The next page number comes from how many resumes are already loaded, not from a counter.
        // For example, 20 loaded items with pageSize 10 gives page 3, and 25 gives page 4. resumeAdapter
        // counts only resume cards, so the banner and filter rows do not shift the page.
        searchRequest.setPage(page);
        loadResumes("more");
    }

    //工种类别选择
    private void openJobCategory() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "RECRUIT");
        // The chosen categories come back through onFragmentResult, which handles them under code
        // 110.
        openPageForResult(JobCategoryFragment.class.getSimpleName(), bundle, 110);
    }

    //城市选择
    private void showCityPicker() {
        JDCityPicker cityPicker = new JDCityPicker();

        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        // PRO_CITY limits the picker to province and city, which is why onSelected reads only
        // those two levels.
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);

        //监听选择点击事件及返回结果
        cityPicker.init(getContext());
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String address = city.getName();
                // Under a municipality the city level is named "市辖区" (city-administered
                // districts), so the province-level name is used as the city filter instead.
                if (city.getName().equals("市辖区")) {
                    address = province.getName();
                }
                //返回结果
                regionButton.setText(address);
                // The chosen name replaces any earlier city condition, and the page is reset
                // because the result set changes.
                searchRequest.setJobCityName(address);
                searchRequest.setPage(1);

                //搜索条件发生改变，刷新求职信息列表
                loadResumes("fresh");
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        cityPicker.showCityPicker();
    }

    @Override
    protected void initViews() {
        // 创建VirtualLayoutManager对象
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());

        // 设置RecyclerView的LayoutManager
        binding.recyclerView.setLayoutManager(layoutManager);
        // 设置RecycledViewPool对象
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recyclerView.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to 20 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 20);


        // 创建DelegateAdapter对象
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        // 微信分享区域的Adapter
        final SingleDelegateAdapter wechatAwarenessAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_banner_weixin_item) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // The marquee lines are rebuilt on every bind of the banner row.
                final List<String> marqueeTagList = new ArrayList<String>();
                marqueeTagList.add("免费加入本地招人找活群");
                marqueeTagList.add("附件找人找活信息推送");
                marqueeTagList.add("优质创业项目推荐");
                marqueeTagList.add("超多赚钱机会分享");

                final XMarqueeView marqueeView = holder.findViewById(R.id.marquee);
                // A failure while setting the marquee adapter is logged so the rest of the bind
                // still runs and the WeChat button still gets its click handler.
                try {
                    marqueeView.setAdapter(new MarqueeViewAdapter(marqueeTagList, getContext()));
                } catch (Exception e) {
                    Log.w("", e.getMessage());
                }
                holder.click(R.id.rb_wei_chat, view -> showWeChatPopup(view));
            }

            private void showWeChatPopup(View view) {
                // The toast tells the user to swipe down to close; the bottom sheet itself only
                // inflates dialog_invite_view.
                ToastUtil.showToast("下滑关闭当前窗口");
                new XPopup.Builder(getContext())
                        .asCustom(new BottomPopupView(requireContext()) {
                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.dialog_invite_view;
                            }

                            @Override
                            protected void onCreate() {
                                super.onCreate();
                            }
                        }).show();
            }
        };

        // 筛选区域置顶
        final StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        // setStickyStart(true) pins the filter row to the top once it scrolls up to it, so the
        // filters stay reachable over a long list.
        stickyLayoutHelper.setStickyStart(true);
        stickyLayoutHelper.setBgColor(getResources().getColor(R.color.black));
        stickyLayoutHelper.setMargin(0, 0, 0, 0);

        // 筛选区域的RecyclerView具有单独的Adapter和LayoutHelper
        final SingleDelegateAdapter filterAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_filter_recruit_item, stickyLayoutHelper) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // Re-read on every bind so the fields point at the filter row currently on screen.
                regionButton = holder.findViewById(R.id.ssBtn_region);
                workKindButton = holder.findViewById(R.id.ssBtn_work_kind);
                //按钮组绑定监听器
                holder.click(R.id.ssBtn_region, view -> onRegionClick(view));
                holder.click(R.id.ssBtn_work_kind, view -> onWorkKindClick(view));
                holder.click(R.id.ssBtn_filter, view -> onFilterClick(view));

                // The preset from the page arguments is applied the first time the filter row is
                // bound, so a later bind keeps the user's own choice. Target 1 sets the job category
                // from the menu url, target 3 fills the keyword box and the search keywords, and
                // other targets change nothing.
                if (categoryMenu != null) {
                    // getTarget is unboxed here, so a preset menu must carry a non-null target.
                    int target = categoryMenu.getTarget().intValue();
                    if (target == 1) {
                        // Target 1 only applies when the menu has at least one job category name;
                        // the button then shows the menu name and the filter takes the menu url as
                        // its category value.
                        if (!categoryMenu.getJobCategoryNames().isEmpty()) {
                            categoryMenu.getJobCategoryNames().size();
                            workKindButton.setText(categoryMenu.getName());
                            searchRequest.setJobCategory(categoryMenu.getUrl());
                        }
                    } else if (target == 2) {
                        // target 2 is not handled here
                    } else if (target == 3) {
                        binding.tvKeywords.setText(categoryMenu.getUrl());
                        searchRequest.setKeywords(categoryMenu.getUrl());
                    }
                    categoryMenu = null;
                }
            }

            private void onRegionClick(View view) {
                showCityPicker();
            }

            private void onWorkKindClick(View view) {
                openJobCategory();
            }

            private void onFilterClick(View view) {
                // Results from the filter page arrive in onFragmentResult under code 112.
                openPageForResult(ResumeFilterFragment.class.getSimpleName(), 112);
            }
        };

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Cards for resumes; bindData leaves the views as they are when the model is null.
        resumeAdapter = new SimpleDelegateAdapter<ResumeInfoVo>(R.layout.adapter_recruit_card_view_list_item, linearLayoutHelper) {

            @Override protected void bindData(@NonNull final RecyclerViewHolder holder, int position, final ResumeInfoVo model) {
                if (model != null) {
                    final RadiusImageView avatarView = holder.findViewById(R.id.iv_avatar);
                    // With an avatar url Glide loads it center-cropped over a colour placeholder
                    // and caches it on disk. Without one the view is cleared, so a recycled card
                    // does not keep the previous resume's picture.
                    if (Utils.isNotEmpty(model.getAvatar())) {
                        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.color.color_f4).diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(avatarView.getContext()).load(model.getAvatar()).apply(requestOptions)
                                .into(avatarView);
                    } else {
                        Glide.with(avatarView.getContext()).clear(avatarView);
                    }

                    holder.text(R.id.tv_user_name, model.getNickname());
                    holder.text(R.id.tv_sex, model.getSexName());
                    // Age is shown with the suffix "岁" (years old), e.g. 30 becomes "30岁".
                    holder.text(R.id.tv_age, model.getAge() + "岁");
                    holder.text(R.id.tv_nation, model.getNation());
                    holder.text(R.id.tv_work_years, model.getWorkYearsName());
                    holder.text(R.id.tv_title, model.getJobSummary());
                    final TagContainerLayout jobTags = holder.findViewById(R.id.flowlayout_tgs);
                    // Tags are removed when the list is empty so a recycled card does not keep
                    // another resume's tags.
                    if (!CollectionUtils.isEmpty(model.getJobTags())) {
                        jobTags.setTags(model.getJobTags());
                    } else {
                        jobTags.removeAllTags();
                    }
                    holder.text(R.id.tv_summary, model.getIntroduce());
                    holder.click(R.id.card_view, view -> onCardClick(model));
                }
            }

            //卡片点击，打开招工详情
            private void onCardClick(ResumeInfoVo model) {
                // Opens the detail page with the resume id passed under "resumeInfoId".
                openPage(RecruitInfoFragment.class, "resumeInfoId", model.getId());
            }
        };


        // 把子Adapter添加到delegateAdapter
        delegateAdapter.addAdapter(wechatAwarenessAdapter);
        delegateAdapter.addAdapter(filterAdapter);
        // Added last, so resume cards come after the banner and the sticky filter row.
        delegateAdapter.addAdapter(resumeAdapter);
        // 设置RecyclerView的Adapter
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Branches on resultCode: 110 carries job category selections and 112 carries the filter
     * page's map. In both branches data is read without a null check, so these codes must come
     * with an Intent.
     */
    @Override public void onFragmentResult(final int requestCode, final int resultCode, final Intent data) {
        String select_jobs = "";
        if (resultCode == 110) {
            //获取结果
            selectedTags = data.getStringArrayListExtra("tagLayoutTags");
            selectedJobs = data.getParcelableArrayListExtra("selectedJobList");

            // Joins the tags with "、" and then drops the final separator, e.g. ["电工","焊工"] gives
            // "电工、焊工、" and then "电工、焊工".
            for (String selectedJob : selectedTags) {
                select_jobs += selectedJob + "、";
            }
            String names = StringUtils.cutString(select_jobs, 0, select_jobs.length() - 1);
            // With more than one tag the button shows the first name and the count, e.g. three
            // tags starting with "电工" show "电工-等3个工种"; with exactly one tag it shows that name.
            if (selectedTags.size() > 1) {
                workKindButton.setText(selectedTags.get(0) + "-等" + selectedTags.size() + "个工种");
            } else {
                workKindButton.setText(names);
            }

            //准备传参
            StringBuilder stringBuilder = new StringBuilder();
            // Job ids are joined with a trailing comma, e.g. ids 5 and 8 give "5,8,", and that
            // string is sent as the category condition.
            for (JobCategoryTreeVo selectedJob : selectedJobs) {
                stringBuilder.append(selectedJob.getId());
                stringBuilder.append(",");
            }

            //确定搜索条件
            if (stringBuilder.length() > 0) {
                searchRequest.setJobCategory(stringBuilder.toString());
                searchRequest.setPage(1);

                //搜索条件发生改变，刷新求职信息列表
                loadResumes("fresh");
            }
        } else if (resultCode == 112) {
            // The map is cast unchecked from the serializable extra and is only logged in this
            // branch.
            Map<String, Object> selectedResultMap = (Map<String, Object>) data.getSerializableExtra("selectedResultMap");

            Log.i("", GsonUtils.toJson(selectedResultMap));
        }

    }

    @NonNull @Override protected FragmentRecruitListBinding inflateBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, final boolean attachToParent) {
        return FragmentRecruitListBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Sets a light status bar colour with dark icons; returning null supplies no TitleBar.
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        StatusBarUtil.setDarkMode(requireActivity());
        return null;
    }


    protected void onPageShow() {
        // Calls initTitleBar again to reapply the status bar colour and dark mode.
        initTitleBar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ssBtn_toBack:
                popToBack();
                break;
            // Search hides the keyboard and replaces any keywords, including a target-3 preset,
            // with the text box contents before reloading from page 1.
            case R.id.ssBtn_job_search:
                //关闭键盘
                hideSoftInput();
                searchRequest.setKeywords(binding.tvKeywords.getText().toString());
                searchRequest.setPage(1);

                //搜索条件发生改变，刷新求职信息列表
                loadResumes("fresh");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initArgs() {
        super.initArgs();
        if (getArguments() != null) {
            // Only a CategoryMenuVo under "data" is kept; any other value leaves categoryMenu null
            // so no preset is applied.
            Object result = getArguments().get("data");

            if (result instanceof CategoryMenuVo) {
                categoryMenu = (CategoryMenuVo) result;
            }
        }
    }

    @Override
    protected void initListeners() {
        //点击事件
        binding.ssBtnToBack.setOnClickListener(this);
        binding.ssBtnJobSearch.setOnClickListener(this);

        //刷新事件处理
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        //加载事件处理
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener registered above, so onRefresh makes the first
        // request for page 1.
        binding.refreshLayout.autoRefresh();
    }
}
