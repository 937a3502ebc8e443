// Stand-in for CityPickerView's DistrictBean, written from the project's callers: one district of the
// picker's city list, with its administrative-division code as its id.
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;

    public DistrictBean(String id, String name) {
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
