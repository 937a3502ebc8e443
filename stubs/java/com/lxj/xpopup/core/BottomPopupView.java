// Stand-in for XPopup's BottomPopupView, written from the project's callers: a popup whose layout
// (getImplLayoutId) spans the bottom edge of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    boolean isContentFullWidth() {
        return true;
    }
}
