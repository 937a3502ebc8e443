// Stand-in for XUI's KeyboardUtils, written from the project's callers.
package com.xuexiang.xui.utils;

import android.view.KeyEvent;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** False for the back key, so an onKeyDown that requires true leaves it unhandled. */
    public static boolean onDisableBackKeyDown(int keyCode) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
