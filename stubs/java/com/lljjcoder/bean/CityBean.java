// Stand-in for CityPickerView's CityBean, written from the project's callers: one city of the
// picker's city list, with its administrative-division code as its id.
package com.lljjcoder.bean;

public class CityBean {
    private String id;
    private String name;

    public CityBean(String id, String name) {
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
