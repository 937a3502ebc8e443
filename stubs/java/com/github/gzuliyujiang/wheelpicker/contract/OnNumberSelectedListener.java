// Stand-in for AndroidPicker's OnNumberSelectedListener: the number chosen on a number wheel.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
