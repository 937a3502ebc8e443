// Stand-in for CityPicker's OnLocationListener (com.xuexiang.citypicker), written from the
// project's callers: handed to OnPickListener.onLocate so that the caller can report the located
// city back to an open picker.
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.LocatedCity;

public interface OnLocationListener {

    /**
     * @param location the located city (may be null when locating failed)
     * @param state    a {@link com.xuexiang.citypicker.model.LocateState} value
     */
    void locationChanged(LocatedCity location, int state);
}
