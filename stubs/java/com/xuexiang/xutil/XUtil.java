// Stand-in for XUtil's XUtil entry class, written from the project's callers: holds the
// application, runs code on the main thread, and closes the app's activities on exit.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xutil.app.ActivityLifecycleHelper;

public final class XUtil {
    private static Application sContext;
    private static ActivityLifecycleHelper sActivityLifecycleHelper;
    private static Handler sMainHandler;

    private XUtil() {
    }

    /** Hands the library the application; called once from Application.onCreate. */
    public static void init(Application application) {
        sContext = application;
        if (sActivityLifecycleHelper == null) {
            sActivityLifecycleHelper = new ActivityLifecycleHelper();
        } else {
            application.unregisterActivityLifecycleCallbacks(sActivityLifecycleHelper);
        }
        application.registerActivityLifecycleCallbacks(sActivityLifecycleHelper);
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
        throw new IllegalStateException("XUtil.init(Application) has not been called");
    }

    /** The activities started since init (an empty helper before init). */
    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        if (sActivityLifecycleHelper == null) {
            sActivityLifecycleHelper = new ActivityLifecycleHelper();
        }
        return sActivityLifecycleHelper;
    }

    /** Runs at once on the main thread, or is posted to it from another thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    /**
     * Finishes every activity of the app. (The library then also ends the process; the stand-in
     * leaves the process running, as it is the test host's.)
     */
    public static void exitApp() {
        getActivityLifecycleHelper().exit();
    }

    private static synchronized Handler getMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}
