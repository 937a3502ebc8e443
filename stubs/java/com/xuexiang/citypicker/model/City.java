// Stand-in for CityPicker's City (com.xuexiang.citypicker), written from the project's callers:
// one city row of the picker, with its name, province and code.
package com.xuexiang.citypicker.model;

public class City {

    private String name;
    private String province;
    private String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
