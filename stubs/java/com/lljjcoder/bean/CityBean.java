// Stand-in for CityPickerView's CityBean, written from the project's callers: one city of the
// picker's city list, by its name.
package com.lljjcoder.bean;

public class CityBean {
    private String name;

    public CityBean(String name) {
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
