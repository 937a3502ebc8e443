/*
 * Shows the details of one job posting and the actions a viewer can take on it. The posting id
 * comes from the fragment arguments. The pull-to-refresh listener requests the posting over HTTP,
 * and the success callback binds it to the views, moves the embedded map to its coordinates and
 * removes the loading skeleton. Buttons on the page can call the poster after the call permission
 * is granted, flip the collect star and send a collect request, open the share sheet, or open the
 * complaint form. The map field is shared between the view lifecycle and showLocation, so a
 * location can only be drawn while a view exists.
 */
package com.bribevo.employment.fragment.finder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.FlowTagSimpleAdapter;
import com.bribevo.employment.adapter.bean.OptionBean;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.adapter.marquee.MarqueeViewAdapter;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentJobInfoBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.Desensitization;
import com.bribevo.employment.utils.ImageUtils;
import com.bribevo.employment.widget.sharedialog.ShareDialog;
import com.bribevo.employment.widget.sharedialog.bean.ShareData;
import com.bribevo.employment.widget.sharedialog.interfaces.OnShareClick;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yechaoa.yutils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as a page with no transition animation. It implements View.OnClickListener, but each
 * button gets its own listener in initListeners instead.
 */
@Page(anim = CoreAnim.none)
public class JobInfoFragment extends BaseFragment<FragmentJobInfoBinding> implements View.OnClickListener {

    public static final String TAG = JobInfoFragment.class.getSimpleName();
    /**
     * Read once in onCreate and reused by every refresh. Bundle.getLong returns 0 when the key is
     * absent, so a missing argument still sends a request, with id 0.
     */
    private Long jobInfoId;

    // 地图控件
    private MapView mapView;
    private AMap map;
    private LatLng defaultLatLng = new LatLng(  31.238068,121.501654);
    private double defaultLat = 34.295248;
    private double defaultLng = 108.816847;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationClientOption = null;

    /* =========================================== Fields============================================ */

    /** 当前职位信息信息 */
    private JobInfoVo jobInfo;
    /** 骨架 */
    private Skeleton loadingSkeleton;


    /* ====================================== Fragment Methods ====================================== */

    @NonNull
    @Override
    protected FragmentJobInfoBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return FragmentJobInfoBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Styles the bar as black text and a back arrow on white, and adds one share action that
        // opens the same dialog as the share button at the bottom of the page.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("招工详情");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        // SingleClick on performAction throttles repeated taps so that a double tap does not open
        // two share dialogs.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_share) {
            @Override
            @SingleClick
            public void performAction(View view) {
                showShareDialog();
            }

            @Override
            public int leftPadding() {
                // Converts 10 dp to pixels for the current screen density, so the spacing to the
                // left of the share icon is the same on every display.
                return DensityUtils.dp2px(getContext(), 10f);
            }
        });
        // Paints the window's status bar white so it blends with the white title bar set above.
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }

    /**
     * Intentionally empty; clicks are routed through the per-view listeners set in initListeners.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * 初始化参数
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with an arguments
        // bundle.
        Bundle extra = getArguments();
        jobInfoId = extra.getLong("jobInfoId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by BaseFragment must contain a MapView with id map. Otherwise the next
        // line gets null and the forwarded onCreate call fails.
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        mapView = view.findViewById(R.id.map);
        // AMap's MapView needs onCreate forwarded with the saved state before getMap is used. Its
        // resume, pause and destroy are forwarded below.
        mapView.onCreate(savedInstanceState);

        // The map is fetched only while unset, so showLocation draws on the map of this view,
        // which onDestroyView unsets. showLocation dereferences it, so it must not run before this
        // method.
        if (map == null) {
            map = mapView.getMap();
        }
        return view;
    }

    @Override
    public void onResume() {
        // Each lifecycle override forwards to the MapView, which keeps its rendering in step with
        // the fragment.
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before super.onPause, so the map stops before the fragment
        // finishes pausing.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        map = null;
        // The map reference is dropped after the MapView is destroyed, so a recreated view fetches
        // its own map in onCreateView.
        super.onDestroyView();
    }
    /**
     * 构建板块
     *
     */
    @Override
    protected void initViews() {
        // The skeleton covers contentRoot from view creation until loadJobInfo restores the real
        // content on success or on error.
        loadingSkeleton = SkeletonLayoutUtils.createSkeleton(binding.contentRoot);
        loadingSkeleton.showSkeleton();
        // initEmpty has an empty body, so this call adds no behaviour.
        initEmpty();
    }

    /**
     * 初始化监听
     *
     */
    @Override
    protected void initListeners() {
        // onRefresh is the only place that calls loadJobInfo, so refreshing is the only way
        // posting data reaches the page.
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
        // 不允许加载更多
        binding.smartRefresh.setEnableLoadMore(false);
        // Starts a refresh as soon as the listeners are set, which makes the first load happen
        // without a user pull.
        binding.smartRefresh.autoRefresh();
        // Both call buttons read the phone number from their own view tag, which bindJobInfo
        // fills. Until the first successful load the tag is null and the click does nothing.
        binding.btnLinkBoss.setOnClickListener(this::onLinkPhoneClick);
        binding.sbLinkBoos.setOnClickListener(this::onSecondPhoneClick);

        // Tapping collect flips the star locally before the network request. toggleCollect ignores
        // taps until a posting with a user job record has loaded.
        binding.ssBtnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCollect();
            }
        });
        binding.ssBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });

        // Opens the complaint popup. That popup only checks its inputs and closes; the form
        // contents are not passed on from this code.
        binding.sbComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReportDialog();
            }
        });
    }

    /* ======================================== Event handler ======================================== */

    private void initEmpty() {
    }

    /* ======================================== Private Methods ====================================== */



    private static void dismissDialog(CustomDialog dialog, View v) {
        // The clicked view is accepted so this method can be used as a lambda target for the close
        // icon, but only the dialog is used.
        dialog.dismiss();
    }



    private void bindJobInfo(JobInfoVo jobInfo) {

        // A neutral colour shows while the avatar loads. DiskCacheStrategy.ALL caches both the
        // source image and the resized result, so a refresh can reuse them.
        int placeholder = R.color.color_f4;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Every line that reads jobInfo.getUser() requires the response to include a user object;
        // a null user would throw here first.
        Glide.with(binding.ivUserAvatar.getContext())
                .load(jobInfo.getUser().getAvatar())
                .apply(options)
                .into(binding.ivUserAvatar);
        binding.tvUserName.setText(jobInfo.getLinkMan());
        binding.tvTitle.setText(jobInfo.getTitle());
        // 发布信息
        binding.tvSummary.setText(Html.fromHtml(jobInfo.getContent(), Html.FROM_HTML_MODE_COMPACT));
        // Keeps the first 16 characters, e.g. a "yyyy-MM-dd HH:mm:ss" value becomes "yyyy-MM-dd
        // HH:mm". A shorter string throws StringIndexOutOfBoundsException.
        binding.tvPublishTime.setText(jobInfo.getPublishTime().substring(0, 16));
        // Province and city are joined with no separator, and the full address below adds district
        // and detail the same way.
        binding.tvJobCity.setText(jobInfo.getJobUserAddress().getProvince()+ jobInfo.getJobUserAddress().getCity());
        binding.tvLocation.setText(jobInfo.getJobUserAddress().getProvince()+ jobInfo.getJobUserAddress().getCity() + jobInfo.getJobUserAddress().getDistrict()+
                jobInfo.getJobUserAddress().getDetail());
        // The raw phone number is stored in both button tags before it is masked on the next line.
        // Swapping these steps would make the call buttons dial the masked text.
        binding.btnLinkBoss.setTag(jobInfo.getLinkPhone());
        binding.sbLinkBoos.setTag(jobInfo.getLinkPhone());
        // From here on the posting holds the masked number returned by Desensitization, and only
        // that masked form is shown on screen.
        jobInfo.setLinkPhone(Desensitization.desensitize(jobInfo.getLinkPhone()));
        // Real-name status decides which of the two phone text views shows the masked number. The
        // other view is hidden, so exactly one is visible after each bind.
        if (jobInfo.getUser().getRealNameAuth()) {
            // 设置已认证
            binding.fgIsAuthed.setVisibility(View.VISIBLE);
            binding.tvJobLinkPhone1.setVisibility(View.VISIBLE);
            binding.tvJobLinkPhone2.setVisibility(View.GONE);

            binding.tvJobLinkPhone1.setText(jobInfo.getLinkPhone());
        }else {
            binding.fgIsAuthed.setVisibility(View.GONE);

            binding.tvJobLinkPhone1.setVisibility(View.GONE);
            binding.tvJobLinkPhone2.setVisibility(View.VISIBLE);
            binding.tvJobLinkPhone2.setText(jobInfo.getLinkPhone());
        }
        // The enterprise badge is shown or hidden on every bind, so a refresh that changes the
        // flag updates the view.
        if (jobInfo.getUser().getEnterpriseAuth()) {
            // 设置已认证
            binding.fgIsAuthedEnterprise.setVisibility(View.VISIBLE);
        }else {
            binding.fgIsAuthedEnterprise.setVisibility(View.GONE);

        }
        // Without a user job record the collect icon is left as it was, and toggleCollect ignores
        // taps.
        if (jobInfo.getUserJobRecord()!=null) {
            Drawable drawable;
                Resources resources =    getResources();
                if (jobInfo.getUserJobRecord().getHasCollect()){
                    drawable = resources.getDrawable(R.drawable.icon_star_fill_king);
                }else {
                    drawable = resources.getDrawable(R.drawable.icon_star_larger);
                }
                // setCompoundDrawables draws a drawable at its own bounds, so bounds are set to
                // the minimum size first. Without them the star would have zero size and not
                // appear.
                drawable.setBounds(0, 0,   drawable.getMinimumWidth(),  drawable.getMinimumHeight());
                binding.ssBtnCollect.setCompoundDrawables(null, drawable, null, null);

        }





        // The marquee lines are fixed text, and a new adapter with the same four entries is set on
        // each bind.
        List<String> noticeMsgList = new ArrayList<>();
        noticeMsgList.add("免费加入本地招人找活群");
        noticeMsgList.add("附件找人找活信息推送");
        noticeMsgList.add("优质创业项目推荐");
        noticeMsgList.add("超多赚钱机会分享");

        // An exception while building or setting the adapter is logged and ignored, so the rest of
        // the binding still runs.
        XMarqueeView marquee = findViewById(R.id.marquee);
        try {
            final MarqueeViewAdapter adapter = new MarqueeViewAdapter(noticeMsgList, getContext());
            marquee.setAdapter(adapter);

        } catch (Exception ex) {
            // The warning uses an empty log tag and only the exception message.
            Log.w("", ex.getMessage());
        }



        // The WeChat button opens a bottom popup with the invite layout after a swipe-down hint
        // toast.
        binding.rbWeiChat.setOnClickListener(this::showCloseTip);

        FlowLayout flowLayout = findViewById(R.id.tag_layout);
        // Clearing first keeps a refresh from adding a second copy of every tag.
        flowLayout.removeAllViews();
        if(jobInfo.getUser().getRealNameAuth()){
            addTag(flowLayout, "已实名", "blue");

        }
        if(jobInfo.getUser().getEnterpriseAuth()){
            addTag(flowLayout, "企业认证", "blue");

        }

        // Tags appear in a fixed order: real-name, enterprise, salary and job tags in blue, then
        // welfare tags and keywords in gray.
        addTag(flowLayout, jobInfo.getSalaryName(), "blue");

        // The enhanced for loops require each tag list to be non-null; an empty list just adds no
        // tags.
        for (String tag : jobInfo.getJobTagsList()) {
            addTag(flowLayout, tag, "blue");
        }
        for (String tag : jobInfo.getWelfareTagsList()) {
            addTag(flowLayout, tag, "gray");
        }

        for (String tag : jobInfo.getKeywordsList()) {
            addTag(flowLayout, tag, "gray");
        }





    }
    /**
     * Builds one text tag and appends it to the flow layout. The type string chooses the colours,
     * and any value other than "blue" or "gray" falls back to blue.
     */
    private void addTag(FlowLayout flowLayout,String text,String type){

        TextView tagView = new TextView(flowLayout.getContext());
        ViewGroup.MarginLayoutParams marginParam = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 5 dp left and bottom margin spaces tags horizontally and between wrapped rows. Each
        // side gets 2 dp of padding and the text is 12 sp.
        marginParam.setMargins(DensityUtils.dp2px(getContext(), 5), 0, 0, DensityUtils.dp2px(getContext(), 5));
        tagView.setPadding(DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 2));

        tagView.setLayoutParams(marginParam);
        tagView.setText(text);
        tagView.setTextSize(12);
        if("blue".equals(type)){
            tagView.setBackgroundColor(flowLayout.getResources().getColor(R.color.tag_bg_blue));
            tagView.setTextColor(flowLayout.getResources().getColor(R.color.colorPrimary));
        }else if("gray".equals(type)){
            tagView.setBackgroundColor(flowLayout.getResources().getColor(R.color.tag_bg_gray));
            tagView.setTextColor(flowLayout.getResources().getColor(R.color.tag_text_gray));
        }else {
            tagView.setBackgroundColor(flowLayout.getResources().getColor(R.color.tag_bg_blue));
            tagView.setTextColor(flowLayout.getResources().getColor(R.color.colorPrimary));
        }
        flowLayout.addView(tagView);


    }

    private void callPhone(String phone) {
        // "0" is the value the click handlers pass when no number has been bound yet, and it
        // returns before any permission prompt.
        if (phone.equals("0")){
            return;
        }
        // The call permission is needed because Intent.ACTION_CALL below starts the call directly,
        // without opening the dialer first.
        XXPermissions.with(this)
                // 申请拨打电话权限
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // If allGranted is false, a toast is shown and no dialog opens, so a call
                        // needs the complete grant.
                        if (!allGranted) {
                            XToastUtils.toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        // Each granted request shows a confirmation dialog. The close icon only
                        // dismisses it; OK places the call and then dismisses it.
                        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_custom_dial_phone_dialog) {

                                            @Override
                                            public void onBind(final CustomDialog dialog, View v) {
                                                Button btnOk = v.findViewById(R.id.btn_ok);
                                                ImageView imgClose = v.findViewById(R.id.img_close);
                                                imgClose.setOnClickListener(v1 -> dismissDialog(dialog, v1));
                                                btnOk.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // The number is appended to a tel: URI unchanged, so
                                                        // it is the raw value taken from the button tag.
                                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                                        startActivity(intent);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        }
                        ).setMaskColor(getResources().getColor(R.color.translucent_background));
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // On a permanent denial the app opens the system permission settings page
                        // so the user can grant the permission there. Any other denial only shows
                        // a toast.
                        if (doNotAskAgain) {
                            XToastUtils.toast("被永久拒绝授权，请手动授予录音和日历权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            XToastUtils.toast("获取录音和日历权限失败");
                        }
                    }
                });

    }

    private List<OptionBean> buildReportOptions() {
        // Six complaint reasons with ids "1" to "6", shown in this order as single-choice tags in
        // showReportDialog.
        List<OptionBean> reasons = new ArrayList<>();

        reasons.add(new OptionBean("1", "虚假信息"));
        reasons.add(new OptionBean("2", "诈骗信息"));
        reasons.add(new OptionBean("3", "信息地址不符"));
        reasons.add(new OptionBean("4", "已招满/不要人"));
        reasons.add(new OptionBean("5", "电话空号/停机"));
        reasons.add(new OptionBean("6", "其他"));

        return reasons;
    }

    /* ====================================== Request Methods ======================================= */

    /**
     * 加载职位信息详情
     */
    @SuppressLint("CheckResult")
    private void loadJobInfo(Long jobInfoId) {
        // The skeleton is shown again on every refresh, not only the first, so the content is
        // hidden while the request runs.
        loadingSkeleton.showSkeleton();
        XHttpProxy.proxy(TestApi.IJobService.class)
                .getJobInfoById(jobInfoId)
                .subscribeWith(new NoTipRequestSubscriber<JobInfoVo>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error path marks the refresh as failed, shows the server's display
                        // message, logs the error and removes the skeleton so the old content is
                        // visible again.
                        super.onError(e);
                        binding.smartRefresh.finishRefresh(false);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(TAG, "-------------招工信息详情-返回错误------------------");
                        Log.e(TAG, e.getMessage());
                        loadingSkeleton.showOriginal();
                    }

                    @Override
                    protected void onSuccess(JobInfoVo response) {
                        Log.i(TAG, "-------------招工信息详情------------------");
                        // A null response skips binding and also skips finishRefresh and
                        // showOriginal, so the refresh indicator and the skeleton stay on screen.
                        if (response != null) {
                            jobInfo = response;
                            bindJobInfo(jobInfo);
                            Log.i(TAG, GsonUtils.toJson(response));
                            binding.smartRefresh.finishRefresh();
                            Toaster.show("信息列表已刷新");
                            // The coordinates arrive as strings. A null or non-numeric value makes
                            // Double.parseDouble throw before showLocation and showOriginal run.
                            double lat = Double.parseDouble(jobInfo.getJobLat());
                            double lng = Double.parseDouble(jobInfo.getJobLng());
                            showLocation(lat,lng);
                            loadingSkeleton.showOriginal();
                        }
                        Log.i(TAG, "-------------招工信息详情------------------");
                    }
                });

    }

    /**
     * 提交职位收藏状态
     */
    @SuppressLint("CheckResult")
    private void requestCollect(Long jobInfoId) {
        // loadingDialog blocks the page for the request and is dismissed on both the error and the
        // success path.
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IOther.class)
                .collectItem(jobInfoId,0)
                .subscribeWith(new NoTipRequestSubscriber<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        Log.i(TAG, "-------------招工信息详情-返回错误------------------");
                        Log.e(TAG, e.getMessage());

                        // On failure only a toast and logs are produced; the local collect flag
                        // flipped by toggleCollect is not reverted here.
                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        Log.i(TAG, "-------------招工信息详情------------------");
                        // The response body is not read. Success only closes the loading dialog.
                        loadingDialog.dismiss();
                        Log.i(TAG, "-------------招工信息详情------------------");
                    }
                });

    }




    /**
     * Flips the local flag and the icon before the request is sent. requestCollect's error path
     * only shows a toast and closes the dialog, so the flag and icon keep the new state. Without a
     * loaded posting or its user job record, nothing happens.
     */
    private void toggleCollect(){
        if (jobInfo == null || jobInfo.getUserJobRecord() == null) {
            return;
        }
        jobInfo.getUserJobRecord().setHasCollect(!jobInfo.getUserJobRecord().getHasCollect());
        Drawable drawable;
        Resources resources =    getResources();
        if (jobInfo.getUserJobRecord().getHasCollect()){
            drawable = resources.getDrawable(R.drawable.icon_star_fill_king);
        }else {
            drawable = resources.getDrawable(R.drawable.icon_star_larger);
        }
        // The same bounds rule as in bindJobInfo applies here; this block repeats bindJobInfo's
        // icon choice for the new flag value.
        drawable.setBounds(0, 0,   drawable.getMinimumWidth(),  drawable.getMinimumHeight());
        binding.ssBtnCollect.setCompoundDrawables(null, drawable, null, null);

        requestCollect(jobInfo.getId());
    }

    private void showShareDialog(){


        // The four entries are matched by title in onShareClick, so a title changed here must also
        // be changed in the comparisons below.
        List<ShareData> list = new ArrayList<>();
        list.add(new ShareData(getContext(), "微信", R.drawable.icon_wexin_cicly_round));
        list.add(new ShareData(getContext(), "朋友圈", R.drawable.icon_wexin_friend_round));
        list.add(new ShareData(getContext(), "复制链接", R.drawable.icon_link_round));
        list.add(new ShareData(getContext(), "生成海报", R.drawable.icon_poster_round));

        // ShareDialog is obtained through getInstance, and this call replaces its entries and
        // click handler each time the dialog opens.
        ShareDialog.getInstance().setShareData(list)
                .setOnShareClick(new OnShareClick() {
                    @Override
                    public boolean onShareClick(Context context, ShareData shareData, View view, int position) {
                        // Only the first WeChat branch catches exceptions from building or sending
                        // the share and shows them in a toast.
                        if(shareData.getTitle().equals("微信")){
                            try {
                                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                        .withText("河狸帮-招工找活")
                                        .withMedia(new UMImage(getContext(),R.drawable.app_logo))
                                        .setCallback(shareListener)//回调监听器
                                        .share();
                            }catch (Exception e){
                                Toast.makeText(getContext(), "分享失败"+e.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        }else if(shareData.getTitle().equals("朋友圈")){
                            // Shares the app logo with the app name as text to the WeChat Moments
                            // platform, and reports the outcome through shareListener.
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(new UMImage(getContext(),R.drawable.app_logo))
                                    .withText(getResources().getString(R.string.app_name))
                                    .setCallback(shareListener)//回调监听器
                                    .share();

                        }else if(shareData.getTitle().equals("复制链接")){
                            Toast.makeText(getContext(), shareData.getTitle()+"已复制链接!", Toast.LENGTH_SHORT).show();

                        }else if(shareData.getTitle().equals("生成海报")){
                            // The poster entry opens a bottom popup with three actions: share the
                            // poster image to WeChat, to Moments, or save it to the device.
                            new XPopup.Builder(getContext())
                                    .asCustom(new BottomPopupView(requireContext()) {
                                        @Override
                                        protected int getImplLayoutId() {
                                            return R.layout.dialog_share_view;
                                        }
                                        @Override
                                        protected void onCreate() {
                                            super.onCreate();
                                            findViewById(R.id.tvDismiss).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dismiss();
                                                }
                                            });
                                            // Each action in the poster popup dismisses the popup
                                            // after it runs.
                                            TextView tvWx = findViewById(R.id.tvWX);
                                            TextView tvWxFriends = findViewById(R.id.tvWXFriends);
                                            TextView tvDownCode = findViewById(R.id.tvDownCode);
                                            tvWx.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shareToWeChat();
                                                    dismiss();
                                                }
                                            });
                                            tvWxFriends.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    shareToWeChatCircle();
                                                    dismiss();
                                                }
                                            });
                                            tvDownCode.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // 保存海报图片
                                                    Bitmap posterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hlb_poster_bg01);

                                                    // The poster resource is decoded on each tap and
                                                    // handed to ImageUtils to save.
                                                    ImageUtils.instance.saveBitmap(getContext(), posterBitmap);

                                                    dismiss();
                                                }
                                            });

                                        }
                                    })
                                    .show(); // 显示对话框
                        }

                        // Every branch reaches this return false; what ShareDialog does with the
                        // value is decided in its own code.
                        return false;
                    }
                }).show();

    }


    public void shareToWeChatCircle(){
        // Shares the poster image instead of the logo, so the poster popup sends a different
        // picture from the plain Moments entry.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("河狸帮")
                .withMedia(new UMImage(getContext(),  R.drawable.hlb_poster_bg01))
                .setCallback(shareListener)//回调监听器
                .share();
    }

    public void shareToWeChat(){
        // Shares the same poster image to a WeChat chat; like the other share calls, progress and
        // outcome toasts come from shareListener.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("河狸帮")
                .withMedia(new UMImage(getContext(), R.drawable.hlb_poster_bg01 ))
                .setCallback(shareListener)//回调监听器
                .share();
    }
    private void showCloseTip(View view){

        // The toast tells the user that swiping down closes the popup that opens next.
        ToastUtil.showToast("下滑关闭当前窗口");

        // The popup's onCreate only calls super, so the layout is shown without any click handling
        // added here.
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
                .show(); // 显示对话框
    }

    /* ====================================== Event Handlers ======================================== */
    /**
     * 执行刷新操作
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The refresh layout passed in is not used; each pull reloads the same id read in
        // onCreate.
        loadJobInfo(jobInfoId);
    }



    /**
     * 快捷呼叫雇主
     *
     * <p>点击事件<p/>
     */
    private void onLinkPhoneClick(View view) {
        // A null tag means no posting has been bound yet, and "0" makes callPhone return
        // immediately.
        callPhone(binding.btnLinkBoss.getTag()==null?"0":binding.btnLinkBoss.getTag().toString());
    }


    /**
     * 快捷呼叫雇主
     *
     * <p>点击事件<p/>
     */
    private void onSecondPhoneClick(View view) {
        // Same as the main call button, but reads the tag on the second button. bindJobInfo stores
        // the same raw number on both.
        callPhone(binding.sbLinkBoos.getTag()==null?"0":binding.sbLinkBoos.getTag().toString());


    }

    /**
     * 投诉举报弹窗
     */
    private void showReportDialog() {
        // A fresh popup is built on every tap, so the selected reason and the typed text do not
        // carry over between openings.
        new XPopup.Builder(getContext())
                .asCustom(new BottomPopupView(requireContext()) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.layout_complaint_report;
                    }

                    @Override
                    protected void onCreate() {
                        // 初始化
                        FlowTagLayout flowTagLayout = findViewById(R.id.flowlayout);
                        // Single-check mode allows at most one complaint reason to be selected at
                        // a time.
                        flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
                        BaseTagAdapter adapter = new FlowTagSimpleAdapter<>(getContext());
                        flowTagLayout.setAdapter(adapter);

                        // Tags come from buildReportOptions, so the list of reasons is defined in
                        // one place.
                        adapter.addTags(buildReportOptions());
                        // 初始化
                        EditText editTextContent = findViewById(R.id.edit_content_commit);
                        findViewById(R.id.btn_cancel_commit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.btn_confirm_commit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup closes only when a reason is selected and
                                // StringUtils.isEmpty returns false for the entered text. Confirm then
                                // closes the popup and shows a thank-you tip.
                                if (flowTagLayout.getSelectedItem()==null){
                                    // The error toasts appear in a fixed order: reason first, then
                                    // content, so an empty form only reports the missing reason.
                                    Toaster.showLong("请选择投诉原因");
                                }else if (StringUtils.isEmpty(editTextContent.getText().toString())){
                                    Toaster.showLong("请输入投诉内容");
                                }else {
                                    dismiss();
                                    // The success tip shows after the popup closes and uses the
                                    // fragment's success icon.
                                    PopTip.tip(R.drawable.icon_success, "感谢您的反馈，我们会认证审核处理.");
                                }

                            }
                        });
                    }
                })
                .show(); // 显示对话框
    }



    /**
     * Moves the camera to the given point without animation and adds a draggable marker with a
     * custom icon at the same point. The map is not cleared first, so each call adds one more
     * marker.
     */
    public void showLocation(double lat,double lng){
        // 创建一个相机更新对象，设置目标位置和缩放级别
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(lat, lng), 15f, 0, 30)
        );

        // The camera position uses zoom 15, tilt 0 and bearing 30 degrees. moveCamera jumps to it
        // with no animation.
        map.moveCamera(cameraUpdate);

// 创建一个标记选项对象，设置位置和图标
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dingwei)) // 设置自定义图标
                .draggable(true); // 设置标记是否可移动

// 在地图上添加标记
        map.addMarker(markerOptions).showInfoWindow();
    }

    /**
     * Created with the fragment, so it exists before any share action runs; all share calls pass
     * this same listener.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "分享开始", Toast.LENGTH_LONG).show();

        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Each share callback shows a long toast. Start and success show fixed text, and the
            // error toast adds the throwable's message.
            Toast.makeText(getContext(), "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the throwable's message.
            Toast.makeText(getContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), "取消了", Toast.LENGTH_LONG).show();

        }
    };

}
