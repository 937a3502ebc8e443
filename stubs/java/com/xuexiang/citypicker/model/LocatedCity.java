// Stand-in for CityPicker's LocatedCity (com.xuexiang.citypicker), written from the project's
// callers: the city found by location, shown in the picker's "当前定位" row.
package com.xuexiang.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
