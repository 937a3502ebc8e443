// Stand-in for AMap search SDK's Tip: a plain stand-in written from the project's callers. One
// input suggestion.
package com.amap.api.services.help;

public class Tip {

    private String name;

    public Tip() {
    }

    public String getName() {
        return name;
    }

    /**
     * The only field here; AMap's Tip also has a POI id, point and district.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
