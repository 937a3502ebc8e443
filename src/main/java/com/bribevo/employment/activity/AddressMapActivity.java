/*
 * Lets the user pick an address and hands it back to the caller as a JSON string under the extra
 * "poiEntity" with result code 101. onCreate builds the loading dialog in init() before
 * startLocation shows it. A location fix then fills the address label, the city button and
 * cityName, and a 100 m reverse-geocode fills the POI list. Typed keywords go through searchPoi,
 * limited to cityName at ten items per page; onPoiSearched draws markers and rebuilds the shared
 * poiEntities list, and loadNextPage reuses the same query and search objects. The location fix,
 * the geocode result and the city picker all write cityName, which later searches and input tips
 * read.
 */
package com.bribevo.employment.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.bean.PoiEntity;
import com.bribevo.employment.adapter.poi.PoiListAdapter;
import com.bribevo.employment.utils.AMapUtil;
import com.bribevo.employment.utils.ToastUtil;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.yangbin.util.StatusBarHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressMapActivity extends FragmentActivity implements AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter, TextWatcher, PoiSearch.OnPoiSearchListener,
        View.OnClickListener, Inputtips.InputtipsListener {
    private static String logTag = "AddressMapActivity";
    private static final LatLng defaultLatLngSydney = new LatLng(-33.86759, 151.2088);
    private static final LatLng defaultLatLngBeijing = new LatLng(39.8965, 116.4074);

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明定位回调监听器
    public AMapLocationListener locationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    private RecyclerView recyclerView;
    private PoiListAdapter poiListAdapter;
    private PoiSearch poiSearch;// POI检索
    /**
     * Last keyword read from the input; both searchFromInput and the city picker set it before
     * searching.
     */
    private String searchKeyword = "";  //保存用户输入的检索内容
    private MapView mapView;
    private AMap aMap;
    private ProgressDialog progressDialog = null;// 进度对话框
    private CustomDialog loadingDialog = null;//等待对话框
    private AutoCompleteTextView keyWordInput;// 输入搜索关键字
    /**
     * Written by the location fix, the reverse-geocode result and the city picker; searchPoi and
     * onTextChanged pass it on as the scope of their requests.
     */
    private String cityName = "";// 当前城市，用于限定搜索范围
    /**
     * Latest page accepted by onPoiSearched; loadNextPage reads its page count and does nothing
     * while it is null.
     */
    private PoiResult poiResult; // poi返回的结果
    /**
     * searchPoi resets it to 0 and loadNextPage raises it, each time before the value goes to
     * poiQuery, so it is always the page last requested.
     */
    private int pageIndex = 0;// 查询的页码
    /**
     * Kept so that onPoiSearched can drop responses whose query is not the current one.
     */
    private PoiSearch.Query poiQuery;// 当前搜索的条件项
    /**
     * One list shared by both result paths; fillPoiEntities empties and refills it for each
     * response, so it holds only the latest page or geocode result.
     */
    private List<PoiEntity> poiEntities = new ArrayList<>();

    private SuperButton regionButton;
    /**
     * Decides whether the next button pages onward or first runs a search; only onClick sets it.
     */
    private Boolean hasSearched = false;

    private XUIAlphaTextView addressText;

    /**
     * Sets up the result list with 5 dp item spacing in the theme background colour; tapping an
     * entry ends the screen with that entry as the result.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(this, 5.0F), ThemeUtils.resolveColor(this, R.attr.xui_config_color_background));
        poiListAdapter = new PoiListAdapter(false);
        recyclerView.setAdapter(poiListAdapter);
        poiListAdapter.setOnItemClickListener((view, entity, position) -> {
            //返回结果
            returnSelectedPoi(view, entity, position);
        });
    }

    /**
     *
     * 启动定位
     */
    private void startLocation() {
        // Configures a continuous, high-accuracy client that asks for addresses and refuses mock
        // or cached positions, then starts it and shows loadingDialog, so init() must have run
        // first. The listener stops the client after the first successful fix, while failed fixes
        // leave it running.
        try {
            //初始化定位
            //设置定位隐私政策弹窗的权限
            AMapLocationClient.updatePrivacyShow(this, true, true);
            // Consent is recorded before the client is constructed, because the SDK checks it when
            // a location client is created.
            AMapLocationClient.updatePrivacyAgree(this, true);
            //初始化定位客户端
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        locationOption.setOnceLocation(false);
        //设置是否只确认最新的定位
        locationOption.setOnceLocationLatest(true);
        // 是否返回地址信息。默认返回地址信息。
        locationOption.setNeedAddress(true);
        //不允许模拟定位
        locationOption.setMockEnable(false);
        //设置是否开启缓存
        locationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
        //显示加载动画
        loadingDialog.show();
    }

    /**
     * 定位监听
     */
    private class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Every callback closes the loading dialog. A non-zero error code only toasts and
            // logs, so with continuous updates a later fix can still succeed.
            loadingDialog.dismiss();
            if (null != location) {
                if (location.getErrorCode() != 0) {
                    //定位失败
                    Toaster.show("定位失败");
                    location.getErrorCode();
                    location.getErrorInfo();

                    Log.e("AmapError","location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }else{
                    //定位成功
                    Log.e(logTag+"-位置：",location.getAddress());
                    // On success the address label and the city button come from this fix, and
                    // cityName scopes later keyword searches and tips.
                    String address = location.getAddress();

                    String city = location.getCity();

                    location.getCityCode();

                    location.getLocationDetail();
                    cityName = location.getCity();

                    addressText.setText(address);
                    regionButton.setText(city);
                    //关闭定位
                    locationClient.stopLocation();

                    // The fix's coordinates go to a 100 m reverse-geocode that refills the POI
                    // list; an AMapException raised while setting it up is shown as a toast.
                    try {
                        searchAddressByLocation(location.getLongitude(),
                                location.getLatitude(), 100);
                    } catch (AMapException e) {
                        Toaster.show(e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * 选中POI，返回结果
     * @param view
     * @param poiEntity
     */
    private void returnSelectedPoi(View view, PoiEntity poiEntity, int position) {
        // The caller reads the chosen POI as JSON from the "poiEntity" extra and must check for
        // result code 101; the view and position arguments are not used.
        Intent intent = new Intent();
        intent.putExtra("poiEntity", JsonUtil.toJson(poiEntity));
        setResult(101, intent);
        finish();
    }

    /**
     * 根据当前位置查询附近的地址列表
     * @param longitude
     * @param latitude
     * @param radius
     */
    private void searchAddressByLocation(double longitude, double latitude, int radius) throws AMapException {
        // The loading dialog shown here is dismissed in the geocode callback, whatever its result
        // code.
        loadingDialog.show();
        // LatLonPoint takes latitude first, so the order is swapped relative to this method's
        // parameters.
        LatLonPoint latLonPoint = new LatLonPoint(latitude,longitude);


        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, radius, "autonavi");

        //异步查询
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.getFromLocationAsyn(query);

        //设置监听
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                loadingDialog.dismiss();
                // 1000 is the code this class treats as success for every SDK callback; any other
                // code only shows a toast.
                if (1000 == rCode) {
                    RegeocodeAddress addressInfo = regeocodeResult.getRegeocodeAddress();
                    String province = addressInfo.getProvince();
                    // Replaces the city from the location fix with the geocoded one.
                    cityName = addressInfo.getCity();
                    addressInfo.getDistrict();

                    //获取Poi
                    List<PoiItem> poiItems = addressInfo.getPois();
                    Logger.d("地区=" + province);
                    // The list is replaced rather than appended to, then handed to the adapter.
                    fillPoiEntities(poiItems, poiEntities);
                    poiListAdapter.refresh(poiEntities);
                    poiListAdapter.notifyDataSetChanged();
                } else {
                    Toaster.show("POI查询异常");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

    }

    /**
     * 将系统的Poi转换为自定义的Poi
     *
     * @param poiItems
     * @param poiEntities
     */
    private void fillPoiEntities(List<PoiItem> poiItems, List<PoiEntity> poiEntities) {
        // Clears the target first, so afterwards it holds exactly one entry per given item, in the
        // same order.
        poiEntities.clear();

        for (PoiItem poiItem : poiItems) {
            String cityName = poiItem.getCityName();
            String provinceName = poiItem.getProvinceName();
            String address = poiItem.getAdName();
            // The shown address joins province, city, district name and snippet with no
            // separators; for example "P", "C", "D" and "No. 1" give "PCDNo. 1". A null part
            // appears as the text "null".
            address = provinceName + cityName + address + poiItem.getSnippet();

            PoiEntity poiEntity = new PoiEntity(poiItem.getTitle(), address);

            poiEntity.setAdCode(poiItem.getAdCode());
            poiEntity.setAdName(poiItem.getAdName());
            poiEntity.setProvinceCode(poiItem.getProvinceCode());
            poiEntity.setProvinceName(poiItem.getProvinceName());
            poiEntity.setCityCode(poiItem.getCityCode());
            poiEntity.setCityName(poiItem.getCityName());
            // Coordinates are stored as strings only when the point exists, e.g. 39.8965 becomes
            // "39.8965"; otherwise lat and lon stay unset.
            if (poiItem.getLatLonPoint() != null) {
                poiEntity.setLat("" + poiItem.getLatLonPoint().getLatitude());
                poiEntity.setLon("" + poiItem.getLatLonPoint().getLongitude());
            }
            poiEntity.setSnippet(poiItem.getSnippet());

            poiEntities.add(poiEntity);
        }
    }

    // 获取签名的SHA1
    public static String getAppSignatureSha1(Context context) {
        // Hashes the first signing certificate with SHA-1 and formats it as uppercase hex pairs
        // joined by colons; it returns null when the package or the algorithm is not found.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a negative byte into 0–255, so -1 becomes 255 and then
                // "FF". A single digit such as 10 ("A") gets a leading zero, giving "0A".
                // Locale.US keeps the upper-casing independent of the device locale.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the colon added after the last byte; a 20-byte digest gives 40 hex digits plus
            // 19 colons, 59 characters.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化View
     */
    private void setupViews() {
        // All three buttons share onClick, which switches on the view id.
        Button searchButton =  findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
        Button nextButton =  findViewById(R.id.nextButton);
        nextButton.setOnClickListener(this);
        Button exitButton =  findViewById(R.id.exitButton);
        exitButton.setOnClickListener(this);
        keyWordInput =  findViewById(R.id.keyWord);
        // Each edit of the keyword triggers an input-tip request in onTextChanged.
        keyWordInput.addTextChangedListener(this);// 添加文本输入框监听事件

        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        aMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件

        //打开隐私政策合规
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);
    }

    /**
     * 显示省市两级联动选择器
     */
    private void showCityPicker() {
        // Province-and-city mode. A pick replaces the city button's text and cityName, then reruns
        // the keyword search in the new city if the input is non-empty; cancelling changes
        // nothing.
        JDCityPicker cityPicker = new JDCityPicker();
        JDCityConfig cityConfig = new JDCityConfig.Builder().build();
        cityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);
        cityPicker.init(this);
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //城市
                String cityName = city.getName();
                // When the picked city entry is "市辖区", the province name is used as the city
                // instead.
                if(city.getName().equals("市辖区")){
                    cityName = province.getName();
                }
                regionButton.setText(cityName);

                AddressMapActivity.this.cityName = cityName;

                //调用查询地址
                searchKeyword = AMapUtil.getInputText(keyWordInput);

                if (!StringUtils.isEmpty(searchKeyword)) {
                    try {
                        searchPoi(searchKeyword);

                    } catch (AMapException e) {
                        Log.e(logTag, e.getErrorMessage());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * 显示推荐城市
     *
     * @param cities 推荐城市列表
     */
    private void showSuggestedCities(List<SuggestionCity> cities) {
        // Builds a single toast text with one line per suggested city, giving its name, area code
        // and adcode.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        ToastUtil.show(AddressMapActivity.this, infomation);

    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check makes getMap and setupViews run only once, while loadingDialog is rebuilt
        // on every call. startLocation and every search show this dialog, so it must exist before
        // them.
        if (aMap == null) {
            aMap = mapView.getMap();
            setupViews();
        }
        //创建加载对话框
        loadingDialog = CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_layout_spinkit) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                    }
                });
    }

    /**
     * 地址查询
     *
     * @param keyWord
     * @throws AMapException
     */
    protected void searchPoi(String keyWord) throws AMapException {
        // Each call starts a fresh query at page 0 with ten items per page, limited strictly to
        // cityName, plus a new PoiSearch whose answer arrives in onPoiSearched; loadNextPage later
        // reuses this query and search.
        loadingDialog.show();

        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型
        // 第三个参数表示poi搜索区域（空字符串代表全国）
        pageIndex = 0;

        poiQuery = new PoiSearch.Query(keyWord, "", cityName);

        //设置每页最多返回多少条poiitem
        poiQuery.setPageSize(10);
        //设置查第一页
        poiQuery.setPageNum(pageIndex);
        poiQuery.setCityLimit(true);
        poiQuery.setExtensions("all");

        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 翻页查询下一页
     */
    public void loadNextPage() {
        // Needs a first page to have arrived. With getPageCount() at 3, indexes 0 and 1 request
        // the next page, while at 2 the check 2 > 2 fails and a no-results toast shows.
        if (poiQuery != null && poiSearch != null && poiResult != null) {
            if (poiResult.getPageCount() - 1 > pageIndex) {
                pageIndex++;
                poiQuery.setPageNum(pageIndex);
                poiSearch.searchPOIAsyn();
                loadingDialog.show();
            } else {
                ToastUtil.show(
                        AddressMapActivity.this, "没有结果");
            }
        }
    }

    /**
     * keyword查询
     *
     * @throws AMapException
     */
    public void searchFromInput() throws AMapException {
        // Empty input only prompts for a keyword and returns without searching or throwing.
        searchKeyword = AMapUtil.getInputText(keyWordInput);
        if ("".equals(searchKeyword)) {
            ToastUtils.toast("请输入搜索关键字");
            return;
        } else {
            searchPoi(searchKeyword);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every change whose trimmed text is non-blank sends an asynchronous tip request scoped to
        // cityName; the answers arrive in onGetInputtips.
        String newText = charSequence.toString().trim();
        if (!AMapUtil.isEmptyOrNull(newText)) {
            InputtipsQuery inputQuery = new InputtipsQuery(newText, cityName);
            Inputtips inputTips = new Inputtips(AddressMapActivity.this,
                    inputQuery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    /**
     * Returning null from both adapter methods leaves the info window to the map's default
     * drawing.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // On success the tip names become the keyword input's dropdown suggestions, replacing the
        // previous adapter; other codes show an error toast.
        if (rCode == 1000) {//POI返回结果
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                    getApplicationContext(), R.layout.route_inputs, listString);
            keyWordInput.setAdapter(aAdapter);
            aAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showError(AddressMapActivity.this, rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        loadingDialog.dismiss();
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Responses for an older query are dropped silently, so only the current search or
                // page updates the map and the list.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    // 取得当前页的poiitem数据
                    List<PoiItem> poiItems = poiResult.getPois();
                    // 没有poiitem数据时，可能返回推荐城市
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys();

                    if (poiItems != null && poiItems.size() > 0) {
                        // Old markers are cleared before this page's overlay adds its markers and
                        // moves the camera to fit them.
                        aMap.clear();// 清理之前的图标
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeMarkers();
                        poiOverlay.addMarkers();
                        poiOverlay.moveCameraToFit();

                        // poiEntities is rebuilt to hold only this page's items before the adapter
                        // is given it.
                        fillPoiEntities(poiItems, poiEntities);
                        poiListAdapter.loadMore(poiEntities);
                        poiListAdapter.refresh(poiEntities);
                        poiListAdapter.notifyDataSetChanged();
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        // With no items, suggested cities are listed if the service returned any;
                        // otherwise a no-results toast shows.
                        showSuggestedCities(suggestionCities);
                    } else {
                        ToastUtil.show(AddressMapActivity.this, "没有结果");
                    }
                }
            } else {
                ToastUtil.show(AddressMapActivity.this, "没有结果");
            }
        } else {
            ToastUtil.showError(AddressMapActivity.this, rCode);
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Opens the marker's info window; returning false does not mark the click as consumed.
        marker.showInfoWindow();
        return false;
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);

        // Light status-bar mode is set before the white colour.
        StatusBarHelper.setStatusBarLightMode(this);
        //使用 colorId 方式设置状态栏颜色，放在 StatusBarHelper.setStatusBarLightMode 的后面
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        addressText = findViewById(R.id.tv_my_address);

        regionButton = findViewById(R.id.ssBtn_region);
        regionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPicker();
            }
        });

        mapView = findViewById(R.id.map);
        // The map view's lifecycle is forwarded from here and from onDestroy.
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        getAppSignatureSha1(this);

        // init must come before startLocation, which shows the dialog that init builds.
        init();
        //启动定位
        startLocation();
        //地址模糊查询结果
        initRecyclerView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is cleared before the location client and the map view are released.
        poiListAdapter.clear();
        // Neither the location client nor the map outlives the screen.
        locationClient.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Search always runs a search. Next pages onward after an earlier search, or runs the
        // first search if there has been none. Exit finishes without setting a result.
        switch (v.getId()) {
            case R.id.searchButton:
                try {
                    searchFromInput();
                    // hasSearched becomes true whenever searchFromInput returns normally, even
                    // after the empty-keyword prompt, so the next button then only pages once a
                    // result has arrived.
                    hasSearched = true;
                } catch (AMapException e) {
                    Log.e(logTag, e.getErrorMessage());
                    Toaster.show(e.getMessage());
                }
                break;
            case R.id.nextButton:
                if (hasSearched) {
                    loadNextPage();
                } else {
                    try {
                        searchFromInput();
                        hasSearched = true;
                    } catch (AMapException e) {
                        Log.e(logTag, e.getErrorMessage());
                        Toaster.show(e.getMessage());
                    }
                }
                break;
            case R.id.exitButton:
                finish();
                break;
        }
    }
}
