// Stand-in for XUI's XUI entry class, written from the project's callers: gives the running
// application that the library's static helpers (ResUtils, XToastUtils) read their resources through.
package com.xuexiang.xui;

import android.content.Context;

public final class XUI {
    private XUI() {
    }

    /** The running application. */
    public static Context getContext() {
        try {
            // The application comes from ActivityThread.currentApplication, so XUI.init is not
            // needed. In XUI, the context is the one given to init.
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // falls through to the error below
        }
        throw new IllegalStateException("no running application");
    }
}
