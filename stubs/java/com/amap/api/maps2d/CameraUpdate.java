// Stand-in for AMap 2D map SDK's CameraUpdate: a plain stand-in written from the project's
// callers. A camera change made by CameraUpdateFactory and applied by AMap.moveCamera.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        /** The camera after this change, from the current one and the map's size in pixels. */
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
