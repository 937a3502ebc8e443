/*
 * Lets the user pick an address and hands the choice back by posting it on the RxBus event
 * "event_address_selected" and then leaving the page. initViews builds the list adapter and shows
 * the loading dialog. It then sets up the AMap location client, which either starts locating or
 * asks for location permission, and requests the saved address list from the server. The "my
 * address" row is filled by either the first successful location fix or a place returned from
 * AddressMapActivity; both store it in selectedAddress, which the row's click posts. One loading
 * dialog is shared by all these paths, and each success, failure or denial path dismisses it.
 */
package com.bribevo.employment.fragment.other;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tamsiree.rxkit.view.RxToast;
import com.bribevo.employment.R;
import com.bribevo.employment.activity.AddressMapActivity;
import com.bribevo.employment.adapter.bean.PoiEntity;
import com.bribevo.employment.adapter.bean.UserAddress;
import com.bribevo.employment.core.BaseFragment;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.databinding.FragmentAddressSelectBinding;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.UserAddressPage;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.utils.GsonUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class AddressSelectFragment extends BaseFragment<FragmentAddressSelectBinding> implements View.OnClickListener {
    private static String TAG = "AddressSelectFragment";
    /**
     * Created by initLocation and stays null if construction throws; onGranted and onDestroyView
     * check for that.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Receives location results from locationClient; initLocation sets it on the client before any
     * startLocation call.
     */
    public AMapLocationListener locationListener = new MyAMapLocationListener();
    public AMapLocationClientOption locationOption = null;
    /**
     * Gate for initLocation, which returns at once while this is false; initViews sets it true
     * just before calling initLocation.
     */
    private Boolean privacyAgreed = false;
    /**
     * Backing data for addressAdapter; loadAddressList clears and refills this same list in place
     * and then notifies the adapter.
     */
    private List<UserAddress> addressList = new ArrayList<>();

    private ListView addressListView;

    private CommonAdapter<UserAddress> addressAdapter;


    /**
     * Address shown in the "my address" row, set by a successful fix or a map pick; while it is
     * still null, tapping the row shows an error toast instead.
     */
    private UserAddress selectedAddress;


    /**
     * Asks for fine location through XXPermissions; on a full grant it starts locating, and the
     * result arrives in MyAMapLocationListener.
     */
    private void requestLocationPermission() {
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant returns here without starting location.
                        if (!allGranted) {
                            XToastUtils.toast("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        Toaster.show("已获取位置权限");
                        // locationClient is null when initLocation could not construct it.
                        if (locationClient != null) {
                            locationClient.startLocation();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {


                        // No fix will arrive to close the loading dialog after a denial, so it is
                        // closed here.
                        loadingDialog.dismiss();

                        if (doNotAskAgain) {
                            XToastUtils.toast("被拒绝授权，请手动开启位置权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            XToastUtils.toast("获取位置权限失败");
                        }
                    }
                });
    }

    /**
     * Starts locating at once when fine location is already granted; otherwise it closes the
     * loading dialog and shows an explanation dialog whose confirm button calls
     * requestLocationPermission. It is called from initLocation after the client is built and from
     * onClick in its not-granted branch.
     */
    private void showLocationPermissionDialog() {
        if (XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            locationClient.startLocation();
        } else {
            loadingDialog.dismiss();

            CustomDialog customDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_custom_location_dialog) {

                @Override
                public void onBind(CustomDialog dialog, View v) {
                    Button btn_ok = v.findViewById(R.id.btn_ok);
                    TextView btn_close = v.findViewById(R.id.btn_close);
                    TextView tv_content = v.findViewById(R.id.tv_content);

                    tv_content.setText("需要访问您的位置才能确定发布的职位地址");

                    // Close only dismisses the explanation dialog; nothing is requested and
                    // locating stays off.
                    btn_close.setOnClickListener((v1) -> dismissDialog(dialog, v1));

                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The permission request starts before this dialog is dismissed; the
                            // request's callbacks handle what happens next.
                            requestLocationPermission();
                            dialog.dismiss();
                        }
                    });

                }
            });
            // Dims the page behind the dialog with the translucent background colour.
            customDialog.setMaskColor(getResources().getColor(R.color.translucent_background));


        }
    }

    private static void dismissDialog(CustomDialog dialog, View v1) {
        dialog.dismiss();

    }

    /**
     * Fetches saved addresses through XHttpProxy's IUserService.listAddresses and shows the
     * loading dialog again for the call; on error it only logs and closes the dialog.
     */
    @SuppressLint("CheckResult")
    private void loadAddressList() {
        loadingDialog.show();
        XHttpProxy.proxy(TestApi.IUserService.class).listAddresses()
                .subscribeWith(new NoTipRequestSubscriber<UserAddressPage>() {

                    private void refreshAdapter() {
                        addressAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        Log.i(TAG, "-------------地址列表信息详情-返回错误------------------");
                        Log.e(TAG, e.getMessage());

                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(UserAddressPage userAddressPage) {
                        Log.i(TAG, "-------------地址列表信息详情------------------");
                        Log.i(TAG, GsonUtils.toJson(userAddressPage));
                        addressList.clear();
                        addressList.addAll(userAddressPage.getList());

                        // The adapter notification is posted to the UI thread through
                        // runOnUiThread.
                        XUtil.runOnUiThread(() -> refreshAdapter());

                        // An empty page shows the no-address tip; otherwise the tip is hidden.
                        if (userAddressPage.getList().isEmpty()) {
                            binding.ltNoAddressTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ltNoAddressTip.setVisibility(View.GONE);

                        }

                        Log.i(TAG, "-------------地址列表信息详情------------------");

                        loadingDialog.dismiss();

                    }
                });

    }

    /**
     * Sets up the client and its options, then hands off to showLocationPermissionDialog, which
     * starts locating or asks for permission.
     */
    private void initLocation() {
        if (!privacyAgreed) {
            return;
        }
        // Both privacy calls come before the client constructor. If any of them throws, the catch
        // closes the loading dialog, shows a toast and returns, leaving locationClient null and no
        // options set.
        try {
            AMapLocationClient.updatePrivacyShow(getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getContext(), true);
            locationClient = new AMapLocationClient(getContext());
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();

            Toaster.show("定位失败，请检查手机定位授权情况");
            return;

        }
        // 设置定位回调监听
        locationClient.setLocationListener(locationListener);
        // 初始化定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次,默认为false
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(false);
        // 关闭缓存机制，高精度定位会产生缓存。
        locationOption.setLocationCacheEnable(false);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);

        // 有定位权限时直接开始定位，否则弹出权限说明
        showLocationPermissionDialog();


    }

    /**
     * Order matters here: privacyAgreed must be true before initLocation, and the adapter must
     * exist before loadAddressList's success path notifies it.
     */
    @Override
    protected void initViews() {
        privacyAgreed = true;

        addressListView = binding.listview;
        //地址适配器
        addressAdapter = new CommonAdapter<UserAddress>(getContext(), R.layout.layout_simple_address_view, addressList) {
            @Override
            protected void convert(ViewHolder holder, UserAddress address, int position) {

                // The title line uses the POI name and falls back to the detail text when the POI
                // name is empty.
                if (StringUtils.isEmpty(address.getPoiName())) {
                    holder.setText(R.id.tv_address_name, address.getDetail());
                } else {
                    holder.setText(R.id.tv_address_name, address.getPoiName());
                }
                // The second line joins province, city, district and detail with no separator.
                holder.setText(R.id.tv_address_detail, address.getProvince() + address.getCity() + address.getDistrict() + address.getDetail());
                // Tapping a row posts that row's address and closes the page.
                holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View V) {
                        //选择地址
                        RxBusUtils.get().postRxEvent("event_address_selected", address);
                        AddressSelectFragment.this.popToBack();
                    }
                });

            }
        };

        addressListView.setAdapter(addressAdapter);


        // Shown here for the location setup; loadAddressList shows the same dialog again for its
        // request.
        loadingDialog.show();

        //初始化定位
        initLocation();

        loadAddressList();
    }

    @Override
    protected TitleBar initTitleBar() {
        return super.initTitleBar()

                .setTitle("地址选择");
    }

    @Override
    @NonNull
    protected FragmentAddressSelectBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return FragmentAddressSelectBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Only request code 101, from the map picker opened in onClick, is handled; a missing intent
     * or an empty "poiEntity" extra leaves the page unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            String poiEntity = data.getStringExtra("poiEntity");

            if (!StringUtils.isEmpty(poiEntity)) {
                // The extra is parsed as PoiEntity JSON. Its title and address fill the row, and
                // its fields build a UserAddress in the same shape the location listener builds.
                PoiEntity entity = JsonUtil.fromJson(poiEntity, PoiEntity.class);
                String detail = entity.getAddress();
                String title = entity.getTitle();

                binding.tvMyAddressName.setText(title);
                binding.tvMyAddressDetail.setText(detail);

                UserAddress userAddress = new UserAddress();
                userAddress.setCity(entity.getCityName());
                // Only a decimal integer city code gives a city id; any other leaves it unset.
                if (!StringUtils.isEmpty(entity.getCityCode()) && TextUtils.isDigitsOnly(entity.getCityCode())) {
                    userAddress.setCityId(Integer.valueOf(entity.getCityCode()));
                }
                userAddress.setProvince(entity.getProvinceName());
                userAddress.setDistrict(entity.getAdName());
                userAddress.setLatitude(entity.getLat());
                userAddress.setLongitude(entity.getLon());
                userAddress.setDetail(entity.getSnippet());
                userAddress.setPoiName(entity.getTitle());

                // The address is stored through a Gson serialise-and-parse round trip; tapping the
                // "my address" row later posts it.
                selectedAddress = JsonUtil.fromJson(GsonUtils.toJson(userAddress), UserAddress.class);

            }

        }


    }

    /**
     * Dispatches the three clicks wired in initListeners by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();


        if (id == R.id.stv_go_lication) {


            // With permission, the map picker opens and its result returns to onActivityResult
            // under request code 101; without it, the explanation dialog is shown.
            if (XXPermissions.isGranted(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {


                startActivityForResult(new Intent(getContext(), AddressMapActivity.class), 101);
            } else {
                showLocationPermissionDialog();
            }


        } else if (id == R.id.layout_my_address) {
            // Posts the located or picked address and closes the page; if there is none yet, it
            // shows an error toast and stays.
            if (selectedAddress != null) {


                RxBusUtils.get().postRxEvent("event_address_selected", selectedAddress);
                AddressSelectFragment.this.popToBack();
            } else {

                RxToast.error("定位地址失败");

            }

        } else if (id == R.id.btn_submit) {
            // The submit button closes the page without posting an address.
            AddressSelectFragment.this.popToBack();

        }
    }

    @Override
    public void onDestroyView() {
        // Stops locating, so the listener no longer reaches this page once it is gone.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Routes clicks on the my-address row, the submit button and the location button to this
     * fragment's onClick.
     */
    @Override
    protected void initListeners() {

        super.initListeners();

        binding.layoutMyAddress.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.stvGoLocation.setOnClickListener(this);

    }

    /**
     * Turns a location result into the "my address" row and selectedAddress. It stops the client
     * after any result, success or failure, so only one result is used even though the option asks
     * for continuous locating.
     */
    private class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {

                // A zero error code is treated as success; any other code goes to the failure
                // branch.
                if (amapLocation.getErrorCode() == 0) {

                    loadingDialog.dismiss();

                    Log.e(TAG + "-位置：", amapLocation.getAddress());
                    String address = amapLocation.getAddress();
                    String poiName = amapLocation.getPoiName();
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    amapLocation.getCityCode();
                    String district = amapLocation.getDistrict();
                    binding.tvMyAddressName.setText(poiName);
                    binding.tvMyAddressDetail.setText(address);
                    binding.tvMyAddressName.setText(poiName);
                    binding.tvMyAddressDetail.setText(address);
                    UserAddress userAddress = new UserAddress();
                    userAddress.setCity(city);
                    // Only a decimal integer city code gives a city id; any other leaves it unset.
                    if (!StringUtils.isEmpty(amapLocation.getCityCode()) && TextUtils.isDigitsOnly(amapLocation.getCityCode())) {
                        userAddress.setCityId(Integer.valueOf(amapLocation.getCityCode()));
                    }
                    userAddress.setProvince(province);
                    userAddress.setDistrict(district);
                    // Latitude and longitude are stored as their String.valueOf text, so 31.2304
                    // becomes "31.2304".
                    userAddress.setLatitude(String.valueOf(amapLocation.getLatitude()));
                    userAddress.setLongitude(String.valueOf(amapLocation.getLongitude()));
                    userAddress.setDetail(address);
                    userAddress.setPoiName(poiName);

                    selectedAddress = JsonUtil.fromJson(GsonUtils.toJson(userAddress), UserAddress.class);
                    // Stopping after the first fix keeps later updates from overwriting the row
                    // and selectedAddress.
                    locationClient.stopLocation();


                } else {
                    // On failure the row and selectedAddress stay as they were, and the error code
                    // and info are logged under the "AmapError" tag.
                    locationClient.stopLocation();
                    Toaster.show("定位失败");

                    loadingDialog.dismiss();

                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    amapLocation.getErrorCode();
                    //获取错误描述
                    amapLocation.getErrorInfo();

                    Toaster.show("定位失败");

                    //输出定位错误码和错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    }

}
