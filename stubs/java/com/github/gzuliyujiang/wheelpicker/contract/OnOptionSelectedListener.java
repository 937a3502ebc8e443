// Stand-in for AndroidPicker's OnOptionSelectedListener, written from the project's callers: the
// option selected in the wheel, before it is confirmed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
