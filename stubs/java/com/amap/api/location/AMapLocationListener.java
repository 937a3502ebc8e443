// Stand-in for the AMap location SDK's AMapLocationListener, written from the project's callers:
// told each position (or failure) an AMapLocationClient reports, on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
