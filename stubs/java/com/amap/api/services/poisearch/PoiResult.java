// Stand-in for AMap search SDK's PoiResult: a plain stand-in written from the project's callers.
// One page of a PoiSearch: its query, the page's POIs, the suggested cities and the page count.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.List;

public class PoiResult {

    private final PoiSearch.Query query;
    private final List<PoiItem> pois;
    private final List<SuggestionCity> suggestionCities;
    private final int pageCount;

    PoiResult(PoiSearch.Query query, List<PoiItem> pois, List<SuggestionCity> suggestionCities,
            int pageCount) {
        this.query = query;
        this.pois = pois;
        this.suggestionCities = suggestionCities;
        this.pageCount = pageCount;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public List<SuggestionCity> getSearchSuggestionCitys() {
        return suggestionCities;
    }

    public int getPageCount() {
        return pageCount;
    }
}
