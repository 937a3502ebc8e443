/*
 * Wraps one shared location client. init builds and configures it once; the static start and stop
 * calls then register listeners and run single location requests; toLocatedCity turns a result
 * into the city picker's model. start, stop and unregisterListener all use the client, so init
 * must be called before any of them.
 */
package com.bribevo.employment.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.xuexiang.citypicker.model.LocatedCity;

/**
 * 定位服务：封装百度定位客户端
 */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    /**
     * Null until init and never reset afterwards.
     */
    private LocationClient client;

    private LocationService() {
    }

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化定位客户端（只初始化一次）
     */
    public LocationService init(Context context) {
        if (client == null) {
            LocationClient.setAgreePrivacy(true);
            // The application context keeps the client from holding on to the calling activity.
            client = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            // A scan span of 0 asks for one location per start instead of repeated updates.
            option.setScanSpan(0);
            // Address data is requested so that results carry the city, province and city code
            // read by toLocatedCity.
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            client.setLocOption(option);
        }
        return this;
    }

    /**
     * 注册监听并开始定位，已开始时重新请求一次
     */
    public static void start(BDAbstractLocationListener listener) {
        // The listener is registered before starting, so it receives the first result.
        INSTANCE.client.registerLocationListener(listener);
        if (INSTANCE.client.isStarted()) {
            // A client that is already running is asked for a fresh result instead of being
            // started again.
            INSTANCE.client.requestLocation();
        } else {
            INSTANCE.client.start();
        }
    }

    /**
     * 注销监听并停止定位
     */
    public static void stop(BDAbstractLocationListener listener) {
        INSTANCE.client.unRegisterLocationListener(listener);
        // The client stops even if other listeners are still registered.
        INSTANCE.client.stop();
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 定位结果转成城市选择器的定位城市，定位失败时编码为"0"
     */
    public static LocatedCity toLocatedCity(BDLocation location) {
        // Only a result of the network location type is converted; null or any other type yields
        // the fixed failure city with code "0".
        if (location != null && location.getLocType() == BDLocation.TypeNetWorkLocation) {
            return new LocatedCity(location.getCity(), location.getProvince(), location.getCityCode());
        }
        return new LocatedCity("定位失败", "", "0");
    }
}
