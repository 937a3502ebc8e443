// Stand-in for CityPicker's HotCity (com.xuexiang.citypicker), written from the project's callers:
// a city listed in the picker's "热门城市" section.
package com.xuexiang.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
