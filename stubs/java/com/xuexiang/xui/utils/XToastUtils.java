// Stand-in for XUI's XToastUtils, written from the project's callers: shows XToast toasts with the
// application's context, from the main thread.
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

public final class XToastUtils {
    private XToastUtils() {
    }

    /** A plain short toast. */
    public static void toast(CharSequence message) {
        runOnMain(() -> XToast.normal(XUI.getContext(), message).show());
    }

    /** An informational short toast. */
    public static void info(CharSequence message) {
        runOnMain(() -> XToast.info(XUI.getContext(), message).show());
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
