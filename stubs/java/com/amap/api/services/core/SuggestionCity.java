// Stand-in for AMap search SDK's SuggestionCity: a plain stand-in written from the project's
// callers. A city where a keyword has matches when the searched city has none.
package com.amap.api.services.core;

public class SuggestionCity {

    private final String cityName;
    private final String cityCode;
    private final String adCode;
    /**
     * Read only by toString here; AMap's SuggestionCity also returns it from getSuggestionNum.
     */
    private final int suggestionNum;

    public SuggestionCity(String cityName, String cityCode, String adCode, int suggestionNum) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return cityName + " (" + suggestionNum + ")";
    }
}
