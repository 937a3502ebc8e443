// Stand-in for the Baidu location SDK's LocationClient, written for the project's missing
// utils.LocationService (no present file calls it). There is no positioning here: start() and
// requestLocation() report, on the main thread and to every registered listener, the position given
// by the JVM system property
//
//     location.position = "lat,lng,province,city,district,address[,...]"
//
// (the same setting as the AMap stand-in, com.amap.api.location.AMapLocationClient; fields after
// the sixth are ignored here), e.g.
// -Dlocation.position=22.540503,113.934528,广东省,深圳市,南山区,广东省深圳市南山区科技园
// The property is read at each report. Without it (or when it cannot be read) the report is a
// failure: locType BDLocation.TypeCriteriaException (62).
// start() gives one report (the scan span is not simulated) and does nothing more while started;
// requestLocation() asks a started client for another report.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationClient {

    private static final String POSITION_PROPERTY = "location.position";

    private static final Map<String, String> CITY_CODES = new HashMap<>();

    static {
        CITY_CODES.put("北京市", "110100");
        CITY_CODES.put("上海市", "310100");
        CITY_CODES.put("广州市", "440100");
        CITY_CODES.put("深圳市", "440300");
        CITY_CODES.put("东莞市", "441900");
        CITY_CODES.put("杭州市", "330100");
        CITY_CODES.put("宁波市", "330200");
        CITY_CODES.put("成都市", "510100");
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<Runnable> pendingReports = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
    }

    /** The SDK's privacy switch; the stand-in accepts it and needs nothing from it. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is kept, but nothing here reads it, whereas the SDK's client locates by it: mode,
     * coordinate type, scan span and whether to fetch an address.
     */
    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        postReport();
    }

    public void stop() {
        started = false;
        for (Runnable report : pendingReports) {
            mainHandler.removeCallbacks(report);
        }
        pendingReports.clear();
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks a started client for one more report; does nothing while stopped. */
    public void requestLocation() {
        if (started) {
            postReport();
        }
    }

    private void postReport() {
        Runnable report = new Runnable() {
            @Override
            public void run() {
                pendingReports.remove(this);
                if (!started) {
                    return;
                }
                BDLocation location = readPosition();
                // A copy, so that listeners may unregister themselves while being told.
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (listeners.contains(listener)) {
                        listener.onReceiveLocation(location);
                    }
                }
            }
        };
        pendingReports.add(report);
        mainHandler.post(report);
    }

    private static BDLocation readPosition() {
        BDLocation location = new BDLocation();
        String setting = System.getProperty(POSITION_PROPERTY);
        String[] fields = setting == null ? new String[0] : setting.split(",", -1);
        if (fields.length >= 6) {
            try {
                double latitude = Double.parseDouble(fields[0].trim());
                double longitude = Double.parseDouble(fields[1].trim());
                String city = fields[3].trim();
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                location.setAddress(fields[2].trim(), city, CITY_CODES.get(city), fields[4].trim(), fields[5].trim());
                location.setLocType(BDLocation.TypeNetWorkLocation);
                return location;
            } catch (NumberFormatException ignored) {
                // falls through to the failure report
            }
        }
        location.setLocType(BDLocation.TypeCriteriaException);
        return location;
    }
}
