// Stand-in for AMap 2D map SDK's BitmapDescriptor: a plain stand-in written from the project's
// callers. Only names the marker image (a drawable resource id); nothing is decoded.
package com.amap.api.maps2d.model;

/**
 * Lacks the SDK's getBitmap, getWidth and getHeight.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
