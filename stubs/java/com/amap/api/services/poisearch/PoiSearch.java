// Stand-in for AMap search SDK's PoiSearch (keyword search), a plain stand-in written from the
// project's callers: answered from the local POI list (res/raw/amap_poi_list.json) instead of
// AMap's web service. A POI matches when its name or address contains the keyword; with a city
// and setCityLimit(true) only that city's POIs count, without the limit that city's come first.
// Pages are numbered from 0 (pageNum below 0 counts as 0; pageSize defaults to 20). When a
// city-limited search finds nothing there but the keyword matches elsewhere, the result has no
// POIs and suggests those cities. searchPOIAsyn() answers on the main thread with rCode 1000; the
// result's query is a copy of the query as it was when searchPOIAsyn() was called.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPoiList;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        /**
         * Kept and compared in equals but never used to match; AMap's PoiSearch limits the results
         * to POIs of this category.
         */
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;
        /**
         * Kept only for equals and the copy; AMap's PoiSearch returns fuller POI details when this
         * is "all".
         */
        private String extensions = "base";

        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.category = ctgr == null ? "" : ctgr;
            this.city = city == null ? "" : city;
        }

        private Query(Query other) {
            this(other.query, other.category, other.city);
            pageSize = other.pageSize;
            pageNum = other.pageNum;
            cityLimit = other.cityLimit;
            extensions = other.extensions;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize > 0 ? pageSize : 20;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(0, pageNum);
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Query)) {
                return false;
            }
            Query q = (Query) o;
            return query.equals(q.query) && category.equals(q.category) && city.equals(q.city)
                    && pageSize == q.pageSize && pageNum == q.pageNum && cityLimit == q.cityLimit
                    && Objects.equals(extensions, q.extensions);
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, category, city, pageSize, pageNum, cityLimit, extensions);
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query asked = new Query(query);
        LocalPoiList.deliver(() -> {
            PoiResult result = search(asked);
            if (listener != null) {
                listener.onPoiSearched(result, LocalPoiList.CODE_SUCCESS);
            }
        });
    }

    private PoiResult search(Query q) {
        List<PoiItem> inCity = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        for (PoiItem item : LocalPoiList.load(context)) {
            if (LocalPoiList.keywordMatches(item, q.query)) {
                (LocalPoiList.cityMatches(item, q.city) ? inCity : elsewhere).add(item);
            }
        }
        List<PoiItem> matches = new ArrayList<>(inCity);
        List<SuggestionCity> suggestions = new ArrayList<>();
        if (!q.cityLimit) {
            matches.addAll(elsewhere);
        } else if (inCity.isEmpty() && !elsewhere.isEmpty()) {
            Map<String, List<PoiItem>> byCity = new LinkedHashMap<>();
            for (PoiItem item : elsewhere) {
                byCity.computeIfAbsent(item.getCityName(), k -> new ArrayList<>()).add(item);
            }
            for (List<PoiItem> items : byCity.values()) {
                PoiItem first = items.get(0);
                String cityAdCode = first.getAdCode().substring(0, 4) + "00";
                suggestions.add(new SuggestionCity(first.getCityName(), first.getCityCode(),
                        cityAdCode, items.size()));
            }
        }
        int pageCount = (matches.size() + q.pageSize - 1) / q.pageSize;
        int from = Math.min(matches.size(), q.pageNum * q.pageSize);
        int to = Math.min(matches.size(), from + q.pageSize);
        return new PoiResult(q, new ArrayList<>(matches.subList(from, to)), suggestions, pageCount);
    }
}
