// Part of the plain stand-in for AMap's search SDK (com.amap.api.services), written from the
// project's callers; not a class of AMap's API. The local POI list that PoiSearch, Inputtips and
// GeocodeSearch answer from instead of AMap's web services: the app's raw resource
// amap_poi_list.json (stubs/res/raw), looked up by name through the Context the searches were
// given, and the matching rules they share. Results go to the main thread.
package com.amap.api.services.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LocalPoiList {

    /** AMap's result code for success. */
    public static final int CODE_SUCCESS = 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LocalPoiList() {
    }

    /** Reads every POI of res/raw/amap_poi_list.json, in file order. */
    public static List<PoiItem> load(Context context) {
        int id = context.getResources().getIdentifier("amap_poi_list", "raw", context.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("no raw resource amap_poi_list in " + context.getPackageName());
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray pois = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8))
                    .getJSONArray("pois");
            List<PoiItem> items = new ArrayList<>();
            for (int i = 0; i < pois.length(); i++) {
                JSONObject o = pois.getJSONObject(i);
                String adCode = o.getString("adCode");
                PoiItem item = new PoiItem("local" + (i + 1),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lng")),
                        o.getString("name"), o.getString("address"));
                item.setProvinceName(o.getString("province"));
                item.setProvinceCode(adCode.substring(0, 2) + "0000");
                item.setCityName(o.getString("city"));
                item.setCityCode(o.getString("cityCode"));
                item.setAdName(o.getString("district"));
                item.setAdCode(adCode);
                items.add(item);
            }
            return items;
        } catch (IOException | JSONException e) {
            // A missing or unreadable list throws here, on the main thread inside the posted
            // delivery, so no listener is called; AMap's searches instead report a failure to the
            // listener with an rCode other than 1000.
            throw new IllegalStateException("cannot read res/raw/amap_poi_list.json", e);
        }
    }

    /** The name or the address contains the keyword (a null keyword matches everything). */
    public static boolean keywordMatches(PoiItem item, String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        return item.getTitle().contains(k) || item.getSnippet().contains(k);
    }

    /**
     * A blank city matches everything; otherwise the city is a city name (with or without 市),
     * the city's telephone area code, or the city's or the district's administrative code.
     */
    public static boolean cityMatches(PoiItem item, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = stripShi(city.trim());
        String adCode = item.getAdCode();
        return c.equals(stripShi(item.getCityName())) || c.equals(item.getCityCode())
                || c.equals(adCode) || (adCode.length() == 6 && c.equals(adCode.substring(0, 4) + "00"));
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Runs the delivery on the main thread, after the caller's current work. */
    public static void deliver(Runnable delivery) {
        MAIN.post(delivery);
    }

    private static String stripShi(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }
}
