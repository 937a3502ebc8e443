/*
 * Builds the job finder home screen as one vlayout RecyclerView that stacks two floating buttons,
 * a horizontal category menu, two marquee banners, a sticky filter bar and a paged list of job
 * cards. Pull-to-refresh sets the shared searchRequest back to page 1 and reloads the jobs and the
 * category menu from the server. Load-more works out the next page from how many items the adapter
 * holds. Picking a city narrows searchRequest and reloads from page 1. Header views such as
 * categoryContainer and the filter buttons are only captured when vlayout binds their rows, so the
 * menu and filter code depends on those rows having been bound first.
 */
package com.bribevo.employment.fragment.finder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FloatLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.bribevo.employment.adapter.base.delegate.SingleDelegateAdapter;
import com.bribevo.employment.adapter.bean.JobInfoPage;
import com.bribevo.employment.adapter.bean.JobInfoSearchRequest;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.adapter.marquee.MarqueeView2Adapter;
import com.bribevo.employment.adapter.marquee.MarqueeViewAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentJobFinderBinding;
import com.bribevo.employment.fragment.other.RealNameAuthFragment;
import com.bribevo.employment.fragment.other.UserTaskCenterFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.bribevo.employment.utils.DemoDataProvider;
import com.bribevo.employment.utils.LocationService;
import com.bribevo.employment.utils.Utils;
import com.xuexiang.citypicker.CityPicker;
import com.xuexiang.citypicker.adapter.OnLocationListener;
import com.xuexiang.citypicker.adapter.OnPickListener;
import com.xuexiang.citypicker.model.City;
import com.xuexiang.citypicker.model.HotCity;
import com.xuexiang.citypicker.model.LocateState;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.toast.XToast;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

@Page(anim = CoreAnim.none)
public class JobFinderFragment extends BaseFragment<FragmentJobFinderBinding> implements View.OnClickListener {

    /**
     * Log tag for the Log calls in this class; the two marquee warnings log with an empty tag
     * instead.
     */
    public static final String TAG = JobFinderFragment.class.getSimpleName();

    private HorizontalScrollView categoryScrollView;
    /**
     * Row that addCategoryItem appends cells to. It stays null until the menu header row is first
     * bound in initViews.
     */
    private LinearLayout categoryContainer;

    /**
     * Backing list handed to jobAdapter when it is built. initViews replaces this empty list with
     * DemoDataProvider.getEmptyJobInfo() before the adapter is constructed.
     */
    private List<JobInfoVo> jobList = new ArrayList<>();
    /**
     * Delegate adapter for the job cards; loadJobList either replaces its items (refresh) or
     * appends to them (loadMore).
     */
    private BroccoliSimpleDelegateAdapter<JobInfoVo> jobAdapter;


    /**
     * Filter bar buttons. They are reassigned each time the sticky filter row is bound, and the
     * select methods restyle them.
     */
    SuperButton latestButton;
    SuperButton recommendButton;
    SuperButton nearbyButton;
    SuperButton regionButton;


    /**
     * 主题
     */
    int themeResId;

    /**
     * Stays null until initArgs fills it with five entries; pickCity passes this list to
     * CityPicker as its hot cities.
     */
    List<HotCity> hotCities = null;
    ViewTooltip.TooltipView tooltipView = null;


    /**
     * One request object shared by every job load. City and province filters set in onPick carry
     * over to later refreshes and load-mores; callers change only the page before calling
     * loadJobList.
     */
    private JobInfoSearchRequest searchRequest = new JobInfoSearchRequest();

    /**
     * Passed to CityPicker in pickCity and not changed anywhere in this class.
     */
    int animationStyle = 0;

    boolean animationEnabled = false;

    /**
     * Makes sure the menu row views are captured only on the first bind; later rebinds keep the
     * first references.
     */
    boolean headerInitialized = false;

    int pageIndex = 1;
    /**
     * Sent as the request limit and also used as the divisor in onLoadMore's page calculation.
     */
    int pageSize = 10;

    /**
     * Adds one small text chip to a job card's FlowLayout. The left and bottom margins are 5dp and
     * the padding is 2dp; for example, at density 3 a 5dp margin becomes 15px. Any styleType other
     * than "gray" gets the blue colours.
     */
    private void addTag(FlowLayout flowLayout, String tagText, String styleType) {
        TextView tag = new TextView(getContext());
        // 设置布局参数
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(dp2px(getContext(), 5), 0, 0, dp2px(getContext(), 5));
        tag.setPadding(dp2px(getContext(), 2), dp2px(getContext(), 2), dp2px(getContext(), 2), dp2px(getContext(), 2));
        tag.setLayoutParams(layoutParams);
        tag.setText(tagText);
        tag.setTextSize(12); // 设置字体大小为12sp

        // The "blue" branch and the fallback branch set the same colours, so only "gray" looks
        // different.
        if ("blue".equals(styleType)) {
            tag.setBackgroundColor(getResources().getColor(R.color.tag_bg_blue));
            tag.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else if ("gray".equals(styleType)) {
            tag.setBackgroundColor(getResources().getColor(R.color.tag_bg_gray));
            tag.setTextColor(getResources().getColor(R.color.tag_text_gray));
        } else {
            tag.setBackgroundColor(getResources().getColor(R.color.tag_bg_blue));
            tag.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        flowLayout.addView(tag);
    }

    /**
     * Asks XXPermissions for fine location. Each outcome only shows a toast; after a permanent
     * denial it also opens the app's system permission settings page.
     */
    private void requestLocationPermission() {

        XXPermissions.with(this)
                // 申请单个权限获取位置信息
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Returns early after the partial-grant toast, so the success toast is
                        // shown only when every requested permission was granted.
                        if (!all) {
                            XToastUtils.toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        Toaster.show("已获取位置权限");
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (never) {
                            XToastUtils.toast("被永久拒绝授权，请手动位置权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            XToastUtils.toast("获取位置权限失败");
                        }
                    }
                });

    }


    /**
     * Builds a vertical 75x65dp cell with an icon over a label and appends it to
     * categoryContainer. A null category is the fixed "all categories" entry: it has its own icon
     * and label, and clicking it opens JobCategoryFragment.
     */
    private void addCategoryItem(final CategoryMenuVo category) {

        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                dp2px(getContext(), 75),
                dp2px(getContext(), 65));
        // 设置居中
        itemParams.gravity = Gravity.CENTER;


        // 创建菜单项容器
        LinearLayout itemLayout = new LinearLayout(getContext());
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setLayoutParams(itemParams);
        itemLayout.setGravity(Gravity.CENTER);


        ImageView icon = new ImageView(getContext());
        // Shows the loading drawable at once, so the cell is not blank while Glide fetches. In the
        // null case the next branch replaces it straight away.
        icon.setImageResource(R.drawable.icon_img_loading);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemLayout.addView(icon);

        if (category != null) {
            // 加载图片资源
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f4)
                    // 缓存策略
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            String thumbnailUrl = category.getIcon();
            // Decodes the remote icon to 36x36dp with 10px rounded corners. DiskCacheStrategy.ALL
            // keeps both the source data and the transformed result on disk.
            Glide
                    .with(this.getContext())
                    .asBitmap()
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.icon_img_loading)
                    .override(dp2px(this.getContext(), 36), dp2px(this.getContext(), 36))
                    .transform(new RoundedCorners(10))
                    .apply(options)
                    .into(icon);
        } else {
            // 加载图片资源
            icon.setImageResource(R.drawable.icon_king_menu_color3);
        }


        TextView text = new TextView(getContext());
        // 设置布局参数
        ViewGroup.MarginLayoutParams textParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // A 5dp top margin separates the label from the icon above it.
        textParams.setMargins(0, dp2px(getContext(), 5), 0, 0);
        text.setLayoutParams(textParams);
        if (category != null) {
            text.setText(category.getName());
        } else {
            text.setText("全部分类");
        }
        // 设置字体大小为12sp
        text.setTextSize(12);
        // 设置字体颜色为黑色
        text.setTextColor(getResources().getColor(R.color.black));
        itemLayout.addView(text);

        // Targets 1, 2 and 3 all open JobListFragment with the category under the "data" key.
        // Target 4 opens the category URL. Any other target only shows the name toast.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (category != null) {
                    ToastUtils.toast(category.getName());
                    if (category.getTarget() == 1) {
                        openPage(JobListFragment.class, "data", category);
                    } else if (category.getTarget() == 2) {
                        openPage(JobListFragment.class, "data", category);
                    } else if (category.getTarget() == 3) {
                        openPage(JobListFragment.class, "data", category);
                    } else if (category.getTarget() == 4) {
                        Utils.openUrl(getContext(), category.getUrl());
                    }
                } else {
                    ToastUtils.toast("所有种类");
                    openPage(JobCategoryFragment.class, "type", "JOBFINDER");
                }
            }
        });

        categoryContainer.addView(itemLayout);
    }


    /**
     * 定位权限
     */
    private void showLocationPermissionDialog() {
        // The dialog appears only while fine location is not yet granted, so calling this again
        // after a grant does nothing.
        boolean result = XXPermissions.isGranted(getContext(), Permission.ACCESS_FINE_LOCATION);
        if (!result) {
            CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_custom_location_dialog) {

                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    final Button btnOk = v.findViewById(R.id.btn_ok);
                    final TextView tvOther = v.findViewById(R.id.btn_close);
                    tvOther.setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });
                    // OK starts the system permission request and then closes the dialog. The
                    // close button only closes it and asks for nothing.
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestLocationPermission();
                            dialog.dismiss();
                        }
                    });
                }
            }).setMaskColor(getResources().getColor(R.color.translucent_background));
        }
    }

    /**
     * 判断应用是否拥有指定权限
     *
     * @param context context
     * @param perm    需要判断的权限
     * @return 1已获得该权限或检查出错，0权限被拒
     */
    public static int checkPermissionGranted(Context context, String perm) {

        boolean granted = true;
        try {
            // Checks this process's own pid and uid, so the answer applies to the running app.
            granted = context.checkPermission(perm, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED ? false : true;
        } catch (Exception e) {
            granted = true;
        }
        if (!granted) {
            return 0;
        }
        return 1;
    }


    /**
     * Fetches one page of jobs using the page the caller already set on searchRequest, with limit
     * pageSize and status 1. "fresh" replaces the list and ends the refresh; "more" appends or
     * marks the end of the data. Any other mode changes neither the list nor the indicators but
     * still shows the content.
     */
    @SuppressLint("CheckResult")
    private void loadJobList(String requestMode) {
        searchRequest.setLimit(pageSize);
        searchRequest.setStatus(1);

        XHttpProxy.proxy(TestApi.IJobService.class).listJobs(searchRequest)
                .subscribeWith(new NoTipRequestSubscriber<JobInfoPage>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        //返回错误
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore(false);
                        ToastUtils.toast(e.getDisplayMessage());
                        // Swaps the stateful layout to an error view whose retry button reloads
                        // page 1.
                        binding.llStateful.showError("加载数据失败", "重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry always reloads in "fresh" mode, from page 1.
                                searchRequest.setPage(1);
                                loadJobList("fresh");
                            }
                        });
                        Log.i(TAG, "-------------招工信息列表-返回错误------------------");
                        Log.e(TAG, e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JobInfoPage infoPage) {
                        Log.i(TAG, "-------------招工信息列表------------------");
                        Log.i(TAG, GsonUtils.toJson(infoPage));
                        if (requestMode.equals("fresh")) {
                            jobAdapter.refresh(infoPage.getList());
                            binding.refreshLayout.finishRefresh();
                        } else if (requestMode.equals("more")) {
                            // An empty "more" page puts the footer into its no-more-data state
                            // instead of appending nothing.
                            if (infoPage.getList().isEmpty()) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                ToastUtils.toast("已更新到最新数据");
                            } else {
                                jobAdapter.loadMore(infoPage.getList());
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                        // Runs after either mode, which clears an error view left by an earlier
                        // failed load.
                        binding.llStateful.showContent();
                        Log.i(TAG, "-------------招工信息列表------------------");
                    }
                });
    }

    /**
     * Asks the server for menu entries, passing place and type through unchanged; onRefresh uses 1
     * and 0. On success it rebuilds the category row.
     */
    @SuppressLint("CheckResult")
    private void loadCategoryMenu(Integer place, Integer type) {

        XHttpProxy.proxy(TestApi.IConfigService.class).listMenus(place, type)
                .subscribeWith(new NoTipRequestSubscriber<List<CategoryMenuVo>>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        //返回错误
                        binding.refreshLayout.finishRefresh();
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(TAG, "-------------菜单信息列表-返回错误------------------");
                        Log.e(TAG, e.getMessage());
                    }

                    @Override
                    protected void onSuccess(List<CategoryMenuVo> menuList) {
                        Log.i(TAG, "-------------菜单信息列表------------------");

                        Log.i(TAG, GsonUtils.toJson(menuList));

                        // An empty list keeps the cells already shown. A non-empty one clears the
                        // row, adds the "all categories" cell first, then one cell per entry in
                        // server order.
                        if (!menuList.isEmpty()) {
                            categoryContainer.removeAllViews();
                            addCategoryItem(null);
                            for (CategoryMenuVo category : menuList) {
                                addCategoryItem(category);
                            }
                        }
                        Log.i(TAG, "-------------菜单信息列表------------------");
                    }
                });
    }

    /**
     * Starts the job and menu requests together. Only the page is reset, so a city chosen earlier
     * still filters the results.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        searchRequest.setPage(1);
        loadJobList("fresh");
        loadCategoryMenu(1, 0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // A partial page counts as loaded. For example, 20 items with a page size of 10 gives
        // page 3, and 25 items asks for page 4.
        int nextPage = (jobAdapter.getItemCount() + pageSize - 1) / pageSize + 1;
        searchRequest.setPage(nextPage);
        loadJobList("more");
    }

    /**
     * 城市选择
     */
    private void pickCity() {


        // Initialises LocationService with this fragment's context each time the picker is opened,
        // before CityPicker is shown.
        LocationService.getInstance().init(this.getContext());
        //注册监听函数
        LocationService.start(new OnBDLocationListener());
        checkPermissionGranted(getContext().getApplicationContext(), Permission.ACCESS_FINE_LOCATION);

        // No located city is set, so the picker's location slot starts empty and fills only
        // through onLocate.
        CityPicker.from(this)
                .enableAnimation(animationEnabled)
                .setAnimationStyle(animationStyle)
                .setLocatedCity(null)
                .setHotCities(hotCities)  //热门城市列表
                .setOnPickListener(new OnPickListener() {

                    // One listener per picker opening. onLocate starts it, and both onPick and
                    // onCancel stop it, so location updates end when the picker closes.
                    OnBDLocationListener locationListener = new OnBDLocationListener();

                    @Override
                    public void onLocate(OnLocationListener onLocationListener) {
                        // Connects the picker's callback so onReceiveLocation can report the
                        // located city back into the picker.
                        locationListener.setListener(onLocationListener);
                        //注册监听函数
                        LocationService.start(locationListener);
                    }

                    @SuppressLint("SuspiciousIndentation")
                    @Override
                    public void onPick(int position, City data) {
                        // A pick whose code is "0" changes no filter and triggers no reload. Any
                        // other pick writes the name to both region buttons and reloads page 1
                        // filtered by province and city.
                        if (!data.getCode().equals("0")) {
                            binding.ssBtnRegion.setText(data.getName());
                            regionButton.setText(data.getName());
                            searchRequest.setJobProvince(data.getProvince());
                            searchRequest.setJobCityName(data.getName());
                            searchRequest.setPage(1);
                            loadJobList("fresh");
                        }
                        LocationService.stop(locationListener);
                    }

                    @Override
                    public void onCancel() {
                        LocationService.stop(locationListener);
                    }
                })
                .show();

    }


    @Override
    protected void initViews() {
        // Must run before jobAdapter is built below, because the adapter receives this list at
        // construction.
        jobList = DemoDataProvider.getEmptyJobInfo();
        binding.ssBtnRegion.setOnClickListener(this);


        // 创建VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // 创建对象池
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 20 recycled views for view type 0 instead of the RecyclerView default of 5
        // per type; other types keep the default.
        recycledViewPool.setMaxRecycledViews(0, 20);
        //设置对象池
        binding.recyclerView.setRecycledViewPool(recycledViewPool);

        //顶部按钮菜单控件
        final SingleDelegateAdapter kingMenuAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_king_menu_item) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // The menu row is bound again as it scrolls back into view; this guard keeps the
                // first bound container as the one addCategoryItem fills.
                if (!headerInitialized) {
                    categoryScrollView = holder.findViewById(R.id.horizontalScrollView);
                    categoryContainer = holder.findViewById(R.id.horizontalScrollViewItemContainer);
                    headerInitialized = true;
                }
            }
        };
        //公告信息板
        SingleDelegateAdapter bannerAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_banner_weixin_item) {

            // Shows a bottom popup inflated from dialog_invite_view, with a toast telling the user
            // to swipe down to close it.
            private void showInvitePopup(View view) {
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
                        })
                        .show();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // The four marquee lines are rebuilt on every bind. If adapter creation throws,
                // only a warning is logged, and the click handler below is still attached.
                List<String> messages = new ArrayList<>();
                messages.add("免费加入本地招人找活群");
                messages.add("附件找人找活信息推送");
                messages.add("优质创业项目推荐");
                messages.add("超多赚钱机会分享");
                XMarqueeView wxMarqueeView = holder.findViewById(R.id.marquee);
                try {
                    MarqueeViewAdapter adapter = new MarqueeViewAdapter(messages, getContext());
                    wxMarqueeView.setAdapter(adapter);
                } catch (Exception e) {
                    Log.w("", e.getMessage());
                }
                holder.click(R.id.rb_wei_chat, v -> {
                    showInvitePopup(v);
                });
            }
        };

        //实名认证提示View
        SingleDelegateAdapter authTipAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_banner_auth_tip_item) {

            private void openRealNameAuth(View view) {
                openNewPage(RealNameAuthFragment.class);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // Same pattern as the banner above. Here a tap on card_view4 opens the real-name
                // authentication page.
                List<String> messages = new ArrayList<>();
                messages.add("完成实名认证，获得更多关注机会！去认证 >>");
                messages.add("马上加入会员，快速找到好工作 >>");
                messages.add("优质创业项目推荐,自己当老板赚大钱 >>");
                messages.add("超多赚钱机会分享 >>");
                XMarqueeView wxMarqueeView = holder.findViewById(R.id.marquee2);
                try {
                    MarqueeView2Adapter adapter = new MarqueeView2Adapter(messages, getContext());
                    wxMarqueeView.setAdapter(adapter);
                } catch (Exception e) {
                    Log.w("", e.getMessage());
                }
                holder.click(R.id.card_view4, (v) -> {
                    openRealNameAuth(v);
                });
            }
        };

        //过滤
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        // With sticky start on, vlayout pins this filter row to the top once the list scrolls past
        // it.
        stickyLayoutHelper.setStickyStart(true);
        stickyLayoutHelper.setBgColor(getResources().getColor(R.color.black));
        stickyLayoutHelper.setMargin(0, 0, 0, 0);
        final SingleDelegateAdapter filterAdapter = new SingleDelegateAdapter(R.layout.adapter_vlayou_filter_item, stickyLayoutHelper) {

            // Marks "latest" as selected: primary text on the selection background, while the
            // other two get gray text on a transparent background. Only this method also changes
            // text appearance and size; the region button is never restyled.
            private void selectLatest(View view) {
                latestButton.setTextAppearance(R.style.SuperButton_Select);

                latestButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                recommendButton.setTextColor(getResources().getColor(R.color.black_light_T9));
                nearbyButton.setTextColor(getResources().getColor(R.color.black_light_T9));

                latestButton.setBackgroundColor(getResources().getColor(R.color.select_btn_color_normal));
                recommendButton.setBackgroundColor(getResources().getColor(R.color.xui_transparent));
                nearbyButton.setBackgroundColor(getResources().getColor(R.color.xui_transparent));

                latestButton.setShapeCornersRadius(12);
                latestButton.setTextSize(14);

            }

            private void selectRecommend(View view) {
                latestButton.setTextColor(getResources().getColor(R.color.black_light_T9));
                recommendButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                nearbyButton.setTextColor(getResources().getColor(R.color.black_light_T9));

                latestButton.setBackgroundColor(getResources().getColor(R.color.xui_transparent));
                recommendButton.setBackgroundColor(getResources().getColor(R.color.select_btn_color_normal));
                nearbyButton.setBackgroundColor(getResources().getColor(R.color.xui_transparent));

                recommendButton.setShapeCornersRadius(12);
            }

            // Besides the highlight, picking "nearby" shows the location permission dialog when
            // permission is still missing.
            private void selectNearby(View view) {
                latestButton.setTextColor(getResources().getColor(R.color.black_light_T9));
                recommendButton.setTextColor(getResources().getColor(R.color.black_light_T9));
                nearbyButton.setTextColor(getResources().getColor(R.color.colorPrimary));

                latestButton.setBackgroundColor(getResources().getColor(R.color.xui_transparent));
                recommendButton.setBackgroundColor(getResources().getColor(R.color.xui_transparent));
                nearbyButton.setBackgroundColor(getResources().getColor(R.color.select_btn_color_normal));

                nearbyButton.setShapeCornersRadius(12);
                nearbyButton.setShapeCornersTopLeftRadius(15);
                showLocationPermissionDialog();
            }

            private void selectRegion(View view) {
                pickCity();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // Fetched on every bind so the select methods always style the views that are
                // currently on screen.
                latestButton = holder.findViewById(R.id.ssBtn_latest);
                recommendButton = holder.findViewById(R.id.ssBtn_recommend);
                nearbyButton = holder.findViewById(R.id.ssBtn_nearby);
                regionButton = holder.findViewById(R.id.ssBtn_region_address);
                holder.click(R.id.ssBtn_latest, v -> {
                    selectLatest(v);
                });
                holder.click(R.id.ssBtn_recommend, v -> {
                    selectRecommend(v);
                });

                holder.click(R.id.ssBtn_nearby, v -> {
                    selectNearby(v);
                });

                holder.click(R.id.ssBtn_region_address, v -> {
                    selectRegion(v);
                });
            }
        };

        //列表内容
        jobAdapter = new BroccoliSimpleDelegateAdapter<JobInfoVo>(R.layout.adapter_jobs_card_view_list_item, new LinearLayoutHelper(), jobList) {

            private void openJobInfo(JobInfoVo info, View view) {
                openPage(JobInfoFragment.class, "jobInfoId", info.getId());
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                broccoli.addPlaceholders(
                        holder.findView(R.id.tv_user_name),
                        holder.findView(R.id.tv_tag),
                        holder.findView(R.id.tv_title),
                        holder.findView(R.id.tv_summary),
                        holder.findView(R.id.tv_praise),
                        holder.findView(R.id.tv_comment),
                        holder.findView(R.id.tv_read),
                        holder.findView(R.id.iv_image),
                        holder.findView(R.id.btn_link_boss),
                        holder.findView(R.id.tag_layout),
                        holder.findView(R.id.iv_location),
                        holder.findView(R.id.tv_location)
                );
            }

            @Override
            protected void onBindData(RecyclerViewHolder holder, JobInfoVo info, int position) {
                // A null item keeps whatever the holder showed before and attaches no click
                // handler.
                if (info != null) {
                    holder.text(R.id.tv_user_name, info.getLinkMan());
                    holder.text(R.id.tv_tag, info.getJobTags());
                    holder.text(R.id.tv_title, info.getTitle());
                    holder.text(R.id.tv_summary, info.getContent());


                    // Only the first 16 characters of the publish time string are shown.
                    holder.text(R.id.tv_praise, info.getPublishTime().substring(0, 16));
                    holder.text(R.id.tv_comment, "评论");
                    holder.text(R.id.tv_read, "阅读量 0");
                    holder.image(R.id.iv_image, info.getUser().getAvatar());
                    // City, district and detail are joined with no separator between them.
                    holder.text(R.id.tv_location, info.getJobUserAddress().getCity() + info.getJobUserAddress().getDistrict() + info.getJobUserAddress().getDetail());

                    //查看招工详情
                    holder.click(R.id.card_view, v -> {
                        openJobInfo(info, v);
                    });

                    // 获取FlowLayout
                    FlowLayout flowLayout = holder.findViewById(R.id.tag_layout);
                    // Holders are recycled, so chips from the item this holder showed before must
                    // be removed before the new ones are added.
                    flowLayout.removeAllViews(); // 清空标签

                    // 添加标签到FlowLayout
                    if (info.getUser().getRealNameAuth()) {
                        addTag(flowLayout, "已实名", "blue");
                    }
                    if (info.getUser().getEnterpriseAuth()) {
                        addTag(flowLayout, "企业认证", "blue");
                    }
                    if (!StringUtils.isEmpty(info.getJobCategoryName()))
                        addTag(flowLayout, info.getJobCategoryName(), "blue");
                    if (!StringUtils.isEmpty(info.getSettlementModeName()))
                        addTag(flowLayout, info.getSettlementModeName(), "blue");
                    addTag(flowLayout, info.getSalaryName(), "blue");
                    for (String tag : info.getJobTagsList()) {
                        addTag(flowLayout, tag, "blue");
                    }
                    for (String tag : info.getWelfareTagsList()) {
                        addTag(flowLayout, tag, "gray");
                    }
                    for (String tag : info.getKeywordsList()) {
                        addTag(flowLayout, tag, "gray");
                    }
                }

            }
        };

        // 设置Float布局的位置和偏移量
        FloatLayoutHelper layoutHelper1 = new FloatLayoutHelper();
        // The y offset works out to 0.4 of the screen height. For example, 1080 - 648 = 432. The
        // second float uses 0.5, giving 540, so the two buttons do not overlap.
        layoutHelper1.setX(ScreenUtils.getScreenWidth() - 100);
        Double val1 = ScreenUtils.getScreenHeight() * 0.6;
        layoutHelper1.setY(ScreenUtils.getScreenHeight() - val1.intValue());

        // 创建Float布局的Adapter
        SingleDelegateAdapter floatAdapter1 = new SingleDelegateAdapter(R.layout.adapter_vlayout_float_item, layoutHelper1) {

            // Hides the float container passed in first (ll_float_01), not the close icon that was
            // clicked. The hidden state lives only in that view.
            private static void hideView(View v, View view) {
                v.setVisibility(View.GONE);
            }

            private void openTaskCenter(View view) {
                openNewPage(UserTaskCenterFragment.class);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                View view = holder.getView(R.id.ll_float_01);
                ImageView imageView = holder.getImageView(R.id.ic_float_content);
                imageView.setImageResource(R.drawable.icon_float_img01);
                holder.click(R.id.ic_float_close, v -> {
                    hideView(view, v);
                });
                // A tap anywhere else on the float opens the user task centre.
                holder.itemView.setOnClickListener(v -> {
                    openTaskCenter(v);
                });
            }
        };


        // 设置Float布局的位置和偏移量
        FloatLayoutHelper layoutHelper2 = new FloatLayoutHelper();
        layoutHelper2.setX(ScreenUtils.getScreenWidth() - 100);
        Double val2 = ScreenUtils.getScreenHeight() * 0.5;
        // Places this float at half the screen height, lower than the first one.
        layoutHelper2.setY(ScreenUtils.getScreenHeight() - val2.intValue());

        // 创建Float布局的Adapter
        SingleDelegateAdapter floatAdapter2 = new SingleDelegateAdapter(R.layout.adapter_vlayout_float_item, layoutHelper2) {

            private static void hideView(View v, View view) {
                v.setVisibility(View.GONE);
            }

            private void openTaskCenter(View view) {
                openNewPage(UserTaskCenterFragment.class);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                View view = holder.getView(R.id.ll_float_01);
                ImageView imageView = holder.getImageView(R.id.ic_float_content);
                imageView.setImageResource(R.drawable.icon_float_img02);


                holder.click(R.id.ic_float_close, v -> {
                    hideView(view, v);
                });
                holder.itemView.setOnClickListener(v -> {
                    openTaskCenter(v);
                });
            }
        };

        // 创建DelegateAdapter，并将FloatAdapter添加进去
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(floatAdapter1);
        delegateAdapter.addAdapter(floatAdapter2);
        delegateAdapter.addAdapter(kingMenuAdapter);
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(authTipAdapter);
        delegateAdapter.addAdapter(filterAdapter);
        delegateAdapter.addAdapter(jobAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

    }

    @Override
    @NonNull
    protected FragmentJobFinderBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        Log.i(TAG, "JobFinderFragment viewBinding");
        return FragmentJobFinderBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Tints the activity's status bar and returns null, so this page shows no TitleBar.
     */
    @Override
    protected TitleBar initTitleBar() {

        // 获取当前Activity的Window
        Window window = getActivity().getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.xui_config_color_light));
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; for example, 75dp at density
     * 2.75 gives 206.25 + 0.5 = 206.75, which becomes 206.
     */
    public int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ssBtn_latest:
                break;
            case R.id.ssBtn_recommend:
                break;
            case R.id.ssBtn_nearby:
                break;

            case R.id.ssBtn_region:
                pickCity();
                break;

            case R.id.lt_search_box:
                openNewPage(JobListFragment.class);
                break;
            case R.id.ssBtn_job:
                // Posts a plain string event through RxBus; any subscriber to that string handles
                // the recruit action.
                RxBusUtils.get().post("event_button_recruit_click");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // jobAdapter is created in initViews and used here without a null check, so initViews must
        // have run before the view is destroyed.
        jobAdapter.recycle();
        super.onDestroyView();
    }

    // 城市选择
    @Override
    protected void initArgs() {
        super.initArgs();
        // 初始化全局的Toast配置
        XToast.Config.get()
                .setTextSize(16)
                .setAlpha(10)
                .setGravity(Gravity.CENTER);


        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        themeResId = R.style.DefaultCityPickerTheme;

        // Applies the city picker theme to the whole host activity, not just to this fragment.
        getActivity().setTheme(themeResId);
    }


    @Override
    protected void initListeners() {
        binding.ltSearchBox.setOnClickListener(this);
        binding.ssBtnJob.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener registered above, so onRefresh makes the page's
        // first load of jobs and menu.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * Single-shot bridge from location callbacks to the city picker. It forwards the first fix as
     * a successful location and then unregisters itself.
     */
    public class OnBDLocationListener extends BDAbstractLocationListener {
        private OnLocationListener listener;

        @Override
        public void onReceiveLocation(BDLocation location) {

            // With no picker listener set, a fix is ignored and the listener stays registered.
            if (listener != null) {
                listener.locationChanged(LocationService.toLocatedCity(location), LocateState.SUCCESS);
                LocationService.getInstance().unregisterListener(this);
            }

        }

        /**
         * Returns this so the listener can be set up and passed on in one chained call.
         */
        public OnBDLocationListener setListener(OnLocationListener listener) {
            this.listener = listener;
            return this;
        }
    }

}
