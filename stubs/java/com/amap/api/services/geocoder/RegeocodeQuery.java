// Stand-in for AMap search SDK's RegeocodeQuery: a plain stand-in written from the project's
// callers. The point to describe, the radius in metres to gather POIs within, and the point's
// coordinate type (only AMap's own, "autonavi", is used).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;
    /**
     * Ignored by this GeocodeSearch; AMap's converts "gps" points before describing them.
     */
    final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }
}
