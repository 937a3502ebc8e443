// Stand-in for AMap search SDK's GeocodeResult: a plain stand-in written from the project's
// callers, which only name it in OnGeocodeSearchListener.onGeocodeSearched. The project never
// geocodes a name, so this stand-in never makes one.
package com.amap.api.services.geocoder;

public class GeocodeResult {

    private GeocodeResult() {
    }
}
