/*
 * Immutable id-and-name pair whose toString returns the name, so any list or adapter that prints
 * its items shows the name.
 */
package com.bribevo.employment.adapter.bean;

/**
 * 选项：编号和显示名称
 */
public class OptionBean {

    private final String id;
    private final String name;

    public OptionBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
