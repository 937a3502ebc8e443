// Stand-in for CityPickerView's OnCityItemClickListener, written from the project's callers: told
// the chosen province, city and district when a picker closes on a choice, or told of a cancel.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /**
     * The picker closed on a choice. {@code district} is null when the picker's show type stops at
     * the city level (JDCityConfig.ShowType.PRO_CITY).
     */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    /** The picker was closed without a choice (its cancel button, the back key or a touch outside). */
    public void onCancel() {
    }
}
