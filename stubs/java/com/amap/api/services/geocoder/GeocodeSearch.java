// Stand-in for AMap search SDK's GeocodeSearch (reverse geocoding), a plain stand-in written from
// the project's callers: answered from the local POI list (res/raw/amap_poi_list.json) instead of
// AMap's web service. getFromLocationAsyn answers on the main thread with rCode 1000: the
// province, city and district are those of the POI nearest the point, and the POIs are those
// within the query's radius, nearest first, or the nearest one alone when none is that close.
// The listener is read when the answer is delivered, so it may be set after the request.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPoiList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    private static final List<String> MUNICIPALITIES = Arrays.asList("北京市", "上海市", "天津市", "重庆市");

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        /**
         * Never called by this stub, which has no getFromLocationNameAsyn; AMap's GeocodeSearch
         * calls it with the answer to that request.
         */
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LocalPoiList.deliver(() -> {
            List<PoiItem> byDistance = new ArrayList<>(LocalPoiList.load(context));
            Collections.sort(byDistance, Comparator.comparingDouble(
                    item -> LocalPoiList.distance(query.point, item.getLatLonPoint())));
            List<PoiItem> near = new ArrayList<>();
            for (PoiItem item : byDistance) {
                if (LocalPoiList.distance(query.point, item.getLatLonPoint()) <= query.radius) {
                    near.add(item);
                }
            }
            RegeocodeAddress address;
            if (byDistance.isEmpty()) {
                address = new RegeocodeAddress("", "", "", near);
            } else {
                PoiItem nearest = byDistance.get(0);
                if (near.isEmpty()) {
                    near.add(nearest);
                }
                String city = MUNICIPALITIES.contains(nearest.getCityName()) ? "" : nearest.getCityName();
                address = new RegeocodeAddress(nearest.getProvinceName(), city, nearest.getAdName(), near);
            }
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(address), LocalPoiList.CODE_SUCCESS);
            }
        });
    }
}
