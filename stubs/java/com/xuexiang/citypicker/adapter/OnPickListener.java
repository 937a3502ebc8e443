// Stand-in for CityPicker's OnPickListener (com.xuexiang.citypicker), written from the project's
// callers: what the picker reports (a pick, a request to locate, a cancel).
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.City;

public interface OnPickListener {

    /** A city was tapped; the picker has closed. position is the row's position in the list. */
    void onPick(int position, City data);

    /** The picker needs the current location: report it through listener.locationChanged. */
    void onLocate(OnLocationListener listener);

    /** The picker was closed without a pick. */
    void onCancel();
}
