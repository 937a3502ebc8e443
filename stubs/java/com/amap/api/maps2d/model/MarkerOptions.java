// Stand-in for AMap 2D map SDK's MarkerOptions: a plain stand-in written from the project's
// callers. The settings of a marker to add; each setter returns this options object, and only the
// position is kept (nothing is drawn).
package com.amap.api.maps2d.model;

public final class MarkerOptions {

    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
