/*
 * Shows one job posting fetched by id and lets its owner edit or close it. initData reads the id
 * from the arguments, and initListeners wires the buttons and starts loadJobInfo. A successful
 * load stores the posting, fills the views through bindJobInfo and centres the map with a marker.
 * Closing runs through a confirm dialog, a one-second delay, the close request, then a two-second
 * delay before the page pops and an RxBus event is posted. The MapView's lifecycle is forwarded by
 * hand from onCreateView, onResume, onPause and onDestroyView.
 */
package com.bribevo.employment.fragment.finder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MIUIStyle;
import com.leaf.library.StatusBarUtil;
import com.tamsiree.rxkit.RxTool;
import com.tamsiree.rxkit.interfaces.OnSimpleListener;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.entity.JobInfoVo;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentJobDetailBinding;
import com.bribevo.employment.fragment.recruit.RecruitIssueFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.Desensitization;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(anim = CoreAnim.none)
public class JobDetailFragment extends BaseFragment<FragmentJobDetailBinding> implements View.OnClickListener{
    public static final String TAG = "JobDetailFragment";
    /**
     * Read from the "jobInfoId" argument in initData. Both the load and the close requests send
     * it.
     */
    private Long jobInfoId;
    /**
     * Null until loadJobInfo succeeds. The edit button checks it before opening the edit page.
     */
    private JobInfoVo jobInfo;
    /**
     * Fetched from mapView once per view and cleared in onDestroyView. showLocation needs it to be
     * set.
     */
    private AMap aMap;
    private MapView mapView;



    /**
     * Fills every detail view from one loaded posting. It expects getUser() and
     * getJobUserAddress() to be non-null, because their fields are read without checks.
     */
    private void bindJobInfo(JobInfoVo jobInfo) {

        final RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f4)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(binding.ivUserAvatar.getContext())
                .load(jobInfo.getUser().getAvatar())
                .apply(options).into(binding.ivUserAvatar);
        binding.tvUserName.setText(jobInfo.getUser().getNickname());
        // An empty title falls back to the raw content, so the header never shows blank.
        if (StringUtils.isEmpty(jobInfo.getTitle())) {
            binding.tvTitle.setText(jobInfo.getContent());
        }else {
            binding.tvTitle.setText(jobInfo.getTitle());
        }
        // The content is parsed as HTML in compact mode. Tags are rendered in the summary, while
        // the title fallback above shows them as plain text.
        binding.tvSummary.setText(Html.fromHtml(jobInfo.getContent(),Html.FROM_HTML_MODE_COMPACT));
        // Keeps the first 16 characters of publishTime. A shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        binding.tvPublishTime.setText(jobInfo.getPublishTime().substring(0,16));
        // Province and city are joined with no separator. The full location line below also
        // appends district and detail.
        binding.tvJobCity.setText(jobInfo.getJobUserAddress().getProvince()+jobInfo.getJobUserAddress().getCity());
        binding.tvLocation.setText(jobInfo.getJobUserAddress().getProvince()+jobInfo.getJobUserAddress().getCity()
                +jobInfo.getJobUserAddress().getDistrict()+jobInfo.getJobUserAddress().getDetail());
        // the full phone number is kept on the view before it is masked for display
        binding.btnLinkBoss.setTag(jobInfo.getLinkPhone());
        // only the shown number is masked: the edit page opened from btnEditJob gets the full one
        String linkPhone = Desensitization.desensitize(jobInfo.getLinkPhone());
        // Real-name-verified users get the badge, and their masked number goes in tvJobLinkPhone1.
        // Everyone else gets tvJobLinkPhone2 and no badge. Exactly one of the two phone views is
        // visible.
        if (jobInfo.getUser().getRealNameAuth()) {
            binding.fgIsAuthed.setVisibility(View.VISIBLE);
            binding.tvJobLinkPhone1.setVisibility(View.VISIBLE);
            binding.tvJobLinkPhone2.setVisibility(View.GONE);
            binding.tvJobLinkPhone1.setText(linkPhone);
        }else {
            binding.fgIsAuthed.setVisibility(View.GONE);
            binding.tvJobLinkPhone1.setVisibility(View.GONE);
            binding.tvJobLinkPhone2.setVisibility(View.VISIBLE);
            binding.tvJobLinkPhone2.setText(linkPhone);
        }
        // The enterprise badge is toggled on its own, apart from the real-name badge.
        if (jobInfo.getUser().getEnterpriseAuth()) {
            binding.fgIsAuthedEnterprise.setVisibility(View.VISIBLE);
        }else {
            binding.fgIsAuthedEnterprise.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭招工信息
     */
    @SuppressLint("CheckResult")
    private void closeJob() {
        // The loading dialog is dismissed in onError and in onSuccess.
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IJobService.class)
                .closeJob(jobInfoId)
                .subscribeWith(new NoTipRequestSubscriber() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        loadingDialog.dismiss();
                        Log.i(TAG,"-------------关闭招工-返回错误------------------");
                        Log.e(TAG,e.getMessage());
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        // After success the page stays up for two seconds, long enough for the
                        // toast to be read. Then it pops and posts "event_back_normal_job_detail"
                        // so subscribers elsewhere can react.
                        Log.i(TAG,"-------------关闭招工------------------");
                        loadingDialog.dismiss();
                        Toaster.show("招工信息已关闭");
                        RxTool.delayToDo(2000L, new OnSimpleListener() {
                            @Override
                            public void doSomething() {
                                popToBack();
                                RxBusUtils.get().post("event_back_normal_job_detail");
                            }
                        });
                        Log.i(TAG,"-------------关闭招工------------------");
                    }
                });
    }


    /**
     * 获取招工信息
     */
    @SuppressLint("CheckResult")
    private void loadJobInfo() {
        // Runs once per initListeners call. Each success adds a marker through showLocation, so
        // repeated loads would stack markers.
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IJobService.class)
                .getUserJobInfoById(jobInfoId)
                .subscribeWith(new NoTipRequestSubscriber<JobInfoVo>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils.toast(e.getDisplayMessage());
                        loadingDialog.dismiss();
                        Log.i(TAG,"-------------招工信息详情-返回错误------------------");
                        Log.e(TAG,e.getMessage());
                    }

                    @Override
                    protected void onSuccess(JobInfoVo jobInfo) {
                        Log.i(TAG,"-------------招工信息详情------------------");
                        // A null body is ignored. Otherwise the posting is cached in the field for
                        // the edit button, bound, and the map is moved.
                        if (jobInfo != null) {
                            JobDetailFragment.this.jobInfo = jobInfo;
                            bindJobInfo(jobInfo);
                            Log.i(TAG, GsonUtils.toJson(jobInfo));
                            Toaster.show("信息列表已刷新");
                            loadingDialog.dismiss();
                            // The coordinates arrive as strings. Double.parseDouble throws on null
                            // or non-numeric values, so the map only moves when both parse.
                            showLocation(Double.parseDouble(jobInfo.getJobLat()),Double.parseDouble(jobInfo.getJobLng()));
                        }
                        Log.i(TAG,"-------------招工信息详情------------------");
                    }
                });
    }

    /**
     * Asks for confirmation before closing. The message warns that workers will no longer make
     * contact once the position is closed.
     */
    private void showCloseConfirmDialog() {
        MessageDialog dialog = new MessageDialog("系统提示", "关闭职位后，不会再有工人联系您，确认关闭吗？","确定","取消")
                .setButtonOrientation(LinearLayout.VERTICAL);
        dialog.setStyle(MIUIStyle.style());
        // The close request starts one second after the tap. Returning false lets DialogX dismiss
        // the dialog as usual, so it closes before the request runs.
        dialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog messageDialog, View v) {
                RxTool.delayToDo(1000L, new OnSimpleListener() {
                    @Override
                    public void doSomething() {
                        closeJob();
                    }
                });
                return false;
            }
        });
        // Cancel does nothing beyond letting the dialog close.
        dialog.setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
        dialog.show();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The close button goes through a confirm dialog instead of closing at once.
        binding.sbCloseJob.setOnClickListener(this::onCloseClick);
        binding.sbEditJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobInfo != null) {
                    // Passes the loaded JobInfoVo, full phone number included, to
                    // RecruitIssueFragment under the "edit-data" key.
                    openPage(RecruitIssueFragment.class,"edit-data",jobInfo);
                }else {
                    Toaster.show("当前招聘信息不存在");
                }
            }
        });

        // The fetch is started here, after the listeners are wired.
        loadJobInfo();
    }

    @Override
    protected void initViews() {

    }

    @NonNull
    @Override
    protected FragmentJobDetailBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentJobDetailBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Black title, black back icon and a white bar go with dark status-bar icons and a white
        // status bar, set below, so the text stays readable.
        TitleBar titleBar = super.initTitleBar();
        titleBar.setTitle("职位详情");
        titleBar.setTitleColor(R.color.black);
        titleBar.setLeftTextColor(R.color.black);
        titleBar.setLeftImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_back));
        titleBar.setBackgroundResource(R.color.white);
        StatusBarUtil.setDarkMode(getActivity());
        // The share action only shows a toast. leftPadding converts 10 dp to pixels for the
        // current screen density.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_share) {
            @Override
            public int leftPadding(){
                return DensityUtils.dp2px(getContext(),10);
            }
            @Override
            @SingleClick
            public void performAction(View view) {
                //点击分享
                XToastUtils.toast("点击了分享");
            }
        });
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        return titleBar;
    }



    @Override
    protected void initData() {
        super.initData();
        // Bundle.getLong returns 0 when the key is absent, so a missing argument becomes id 0 and
        // not null.
        jobInfoId = getArguments().getLong("jobInfoId");
    }

    /**
     * Moves the camera at once, without animation, to zoom 15, tilt 0 and bearing 30 degrees. It
     * then adds a draggable marker with the custom pin icon and opens its info window.
     */
    public void showLocation(double lat,double lng) {
        //设置中心点和缩放比例
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat,lng), 15, 0, 30));
        aMap.moveCamera(cu);
        MarkerOptions markerOption = new MarkerOptions()
                .position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dingwei))
                .draggable(true);
        Marker marker= aMap.addMarker(markerOption);
        marker.showInfoWindow();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass builds the view through inflateBinding. The map is then looked up by its
        // R.id.map id.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapView=view.findViewById(R.id.map);
        // MapView needs onCreate with the saved state before getMap returns a usable controller.
        mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map resumes after the fragment.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the fragment, the reverse of onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroying the MapView here frees its resources together with the view that holds it.
        mapView.onDestroy();
        // The next view fetches its own map.
        aMap = null;
        super.onDestroyView();
    }

    /**
     * Required by View.OnClickListener. The buttons set up in initListeners use their own
     * listeners, so their clicks never reach this method.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Target of the close button's method reference. It only opens the confirm dialog.
     */
    private void onCloseClick(View view) {
        showCloseConfirmDialog();
    }

}
