// Stand-in for XUI's XUI entry class, written from the project's callers: holds the application
// that the library's static helpers (ResUtils, XToastUtils) read their resources through.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    /** Hands the library the application; called once from Application.onCreate. */
    public static void init(Application context) {
        sContext = context;
    }

    /** The application given to init, or else the running application. */
    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // falls through to the error below
        }
        throw new IllegalStateException("XUI.init(Application) has not been called");
    }
}
