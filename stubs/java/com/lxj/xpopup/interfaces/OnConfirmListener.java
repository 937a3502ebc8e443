// Stand-in for XPopup's OnConfirmListener, written from the project's callers: told when the
// confirm button of a confirm popup is clicked.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
