// Stand-in for CityPickerView's ProvinceBean, written from the project's callers: one province of the
// picker's city list, with its administrative-division code as its id.
package com.lljjcoder.bean;

public class ProvinceBean {
    private String id;
    private String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
