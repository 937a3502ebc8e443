// Stand-in for AMap 2D map SDK's BitmapDescriptorFactory: a plain stand-in written from the
// project's callers.
package com.amap.api.maps2d.model;

/**
 * Lacks the SDK's defaultMarker, fromBitmap and fromAsset.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
