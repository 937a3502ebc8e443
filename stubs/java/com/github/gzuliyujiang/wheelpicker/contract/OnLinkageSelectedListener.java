// Stand-in for AndroidPicker's OnLinkageSelectedListener: the items under the three linked wheels
// after any of them changes (third is null when the third wheel is hidden).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
