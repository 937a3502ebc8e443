// Stand-in for CityPickerView's JDCityConfig, written from the project's callers: the settings of a
// JDCityPicker, of which only the depth of the choice (province-city or province-city-district) is
// kept.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {

    /** How many levels the picker lists before it reports a choice. */
    public enum ShowType {
        /** Province, then city. */
        PRO_CITY,
        /** Province, then city, then district (the default). */
        PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig(Builder builder) {
    }

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType == null ? ShowType.PRO_CITY_DIS : showType;
    }

    public static class Builder {
        public Builder() {
        }

        public JDCityConfig build() {
            return new JDCityConfig(this);
        }
    }
}
