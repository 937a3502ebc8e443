// Stand-in for AndroidPicker's EthnicEntity: one ethnic group of the EthnicPicker (code, name, spelling).
package com.github.gzuliyujiang.wheelpicker.entity;

public class EthnicEntity {
    private final String code;
    private final String name;
    private final String spelling;

    public EthnicEntity(String code, String name, String spelling) {
        this.code = code;
        this.name = name;
        this.spelling = spelling;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSpelling() {
        return spelling;
    }

    @Override
    public String toString() {
        return name;
    }
}
