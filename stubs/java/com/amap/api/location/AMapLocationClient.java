// Stand-in for the AMap location SDK's AMapLocationClient, written from the project's callers.
// There is no positioning here: startLocation() reports, on the main thread, the position given by
// the JVM system property
//
//     location.position = "lat,lng,province,city,district,address[,poiName[,cityCode]]"
//
// e.g. -Dlocation.position=22.540503,113.934528,广东省,深圳市,南山区,广东省深圳市南山区科技园,科技园
// (poiName defaults to the address; cityCode is the city's telephone area code and defaults to the
// code of a few known cities — 北京市 010, 上海市 021, 广州市 020, 深圳市 0755, 东莞市 0769,
// 杭州市 0571, 宁波市 0574, 成都市 028 — or "" for others). The property is read at each
// startLocation(). Without it (or when it cannot be read) the report is a failure: error code 12,
// error info "定位失败：没有位置设置". Each startLocation() gives one report; the interval of
// continuous location is not simulated. As in the SDK, the constructor throws unless
// updatePrivacyShow(ctx, true, true) and updatePrivacyAgree(ctx, true) were called first.
package com.amap.api.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AMapLocationClient {

    /** The system property that holds the position to report. */
    private static final String POSITION_PROPERTY = "location.position";

    private static final int ERROR_NO_POSITION = 12;
    private static final String ERROR_NO_POSITION_INFO = "定位失败：没有位置设置";

    private static final Map<String, String> CITY_CODES = new HashMap<>();

    static {
        CITY_CODES.put("北京市", "010");
        CITY_CODES.put("上海市", "021");
        CITY_CODES.put("广州市", "020");
        CITY_CODES.put("深圳市", "0755");
        CITY_CODES.put("东莞市", "0769");
        CITY_CODES.put("杭州市", "0571");
        CITY_CODES.put("宁波市", "0574");
        CITY_CODES.put("成都市", "028");
    }

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Runnable pendingReport;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("请先调用updatePrivacyShow和updatePrivacyAgree设置隐私合规状态");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /**
     * The option is stored but never read. In the SDK it chooses the mode, the interval and
     * whether one fix or continuous fixes are made, while here each startLocation() gives one
     * report of the configured position.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        this.listener = listener;
    }

    public void startLocation() {
        cancelPendingReport();
        final AMapLocation location = readPosition();
        pendingReport = new Runnable() {
            @Override
            public void run() {
                if (pendingReport != this) {
                    return;
                }
                pendingReport = null;
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        };
        mainHandler.post(pendingReport);
    }

    public void stopLocation() {
        cancelPendingReport();
    }

    /** Stops locating for good: no report follows and the listener is let go. */
    public void onDestroy() {
        cancelPendingReport();
        listener = null;
    }

    private void cancelPendingReport() {
        if (pendingReport != null) {
            mainHandler.removeCallbacks(pendingReport);
            pendingReport = null;
        }
    }

    private static AMapLocation readPosition() {
        AMapLocation location = new AMapLocation(LocationManager.GPS_PROVIDER);
        location.setTime(System.currentTimeMillis());
        String setting = System.getProperty(POSITION_PROPERTY);
        String[] fields = setting == null ? new String[0] : setting.split(",", -1);
        if (fields.length < 6) {
            return failure(location);
        }
        try {
            location.setLatitude(Double.parseDouble(fields[0].trim()));
            location.setLongitude(Double.parseDouble(fields[1].trim()));
        } catch (NumberFormatException e) {
            return failure(location);
        }
        String city = fields[3].trim();
        String address = fields[5].trim();
        location.setProvince(fields[2].trim());
        location.setCity(city);
        location.setDistrict(fields[4].trim());
        location.setAddress(address);
        location.setPoiName(fields.length > 6 && !fields[6].trim().isEmpty() ? fields[6].trim() : address);
        String cityCode = fields.length > 7 ? fields[7].trim() : "";
        if (cityCode.isEmpty() && CITY_CODES.containsKey(city)) {
            cityCode = CITY_CODES.get(city);
        }
        location.setCityCode(cityCode);
        // Accuracy is always 30 metres and the provider is always GPS, whatever the setting; the
        // SDK reports the accuracy and the source of the fix it actually made.
        location.setAccuracy(30f);
        location.setErrorCode(0);
        location.setErrorInfo("success");
        location.setLocationDetail("#csid:" + POSITION_PROPERTY);
        return location;
    }

    private static AMapLocation failure(AMapLocation location) {
        location.setErrorCode(ERROR_NO_POSITION);
        location.setErrorInfo(ERROR_NO_POSITION_INFO);
        location.setLocationDetail(ERROR_NO_POSITION_INFO);
        return location;
    }
}
