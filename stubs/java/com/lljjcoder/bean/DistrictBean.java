// Stand-in for CityPickerView's DistrictBean, written from the project's callers: one district of the
// picker's city list, by its name.
package com.lljjcoder.bean;

public class DistrictBean {
    private String name;

    public DistrictBean(String name) {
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
