// Stand-in for AndroidPicker's OnOptionSelectedListener: the option chosen on an option wheel.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
