// Stand-in for XPopup's CenterPopupView, written from the project's callers: a popup whose layout
// (getImplLayoutId) sits in the middle of the window, at most 80% of its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int getContentGravity() {
        return Gravity.CENTER;
    }

    @Override
    float getContentMaxWidthRatio() {
        return 0.8f;
    }
}
