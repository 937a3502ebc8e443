// Stand-in for AMap 2D map SDK's CameraUpdateFactory: a plain stand-in written from the project's
// callers. newLatLngBounds picks the largest zoom (Web Mercator, 256-pixel tiles) at which the
// bounds fit the map's size less the padding on each side; before the map is laid out a
// 256 x 256 map is assumed.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

/**
 * Lacks the SDK's zoomIn, zoomOut, zoomTo and newLatLng, so only these three kinds of camera
 * change can be made.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, width, height) -> position);
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height) -> {
            int w = Math.max(1, (width > 0 ? width : 256) - 2 * padding);
            int h = Math.max(1, (height > 0 ? height : 256) - 2 * padding);
            double dx = Math.abs(AMap.worldX(bounds.northeast.longitude)
                    - AMap.worldX(bounds.southwest.longitude));
            double dy = Math.abs(AMap.worldY(bounds.southwest.latitude)
                    - AMap.worldY(bounds.northeast.latitude));
            double zoom = AMap.MAX_ZOOM;
            if (dx > 0) {
                zoom = Math.min(zoom, Math.log(w / dx) / Math.log(2));
            }
            if (dy > 0) {
                zoom = Math.min(zoom, Math.log(h / dy) / Math.log(2));
            }
            LatLng center = new LatLng(
                    (bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            return new CameraPosition(center, (float) zoom, current.tilt, current.bearing);
        });
    }
}
