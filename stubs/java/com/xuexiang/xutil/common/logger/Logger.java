// Stand-in for XUtil's Logger, written from the project's callers: writes to the Android log.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** A debug message. */
    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
