// Stand-in for CityPickerView's ProvinceBean, written from the project's callers: one province of the
// picker's city list, by its name.
package com.lljjcoder.bean;

public class ProvinceBean {
    private String name;

    public ProvinceBean(String name) {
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
