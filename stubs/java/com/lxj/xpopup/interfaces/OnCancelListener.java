// Stand-in for XPopup's OnCancelListener, written from the project's callers: told when the
// cancel button of a confirm popup is clicked.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
