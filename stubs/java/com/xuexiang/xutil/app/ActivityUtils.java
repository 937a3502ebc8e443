// Stand-in for XUtil's ActivityUtils, written from the project's callers: starts an activity of the
// app from the application's context.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Starts the activity (in a new task, as the context is the application's). */
    public static void startActivity(Class<? extends Activity> clazz) {
        Context context = XUtil.getContext();
        context.startActivity(new Intent(context, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
