// Stand-in for the Baidu location SDK's LocationClientOption, written for the project's missing
// utils.LocationService (no present file calls it): the settings a LocationClient is given. They are
// not kept: the stand-in client reports the same configured position whatever they say (the
// coordinates are given as configured, whatever the coordinate type).
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setCoorType(String coorType) {
    }

    /** 0 (the default): one report per start; more than 0: the SDK would report every span ms (not simulated). */
    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
