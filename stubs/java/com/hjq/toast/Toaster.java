// Stand-in for the Toaster library's Toaster, written from the project's callers: shows Android
// toasts (short or long) with the application's context, from the main thread.
package com.hjq.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    /** A short toast. */
    public static void show(CharSequence text) {
        post(text, Toast.LENGTH_SHORT);
    }

    /** A long toast. */
    public static void showLong(CharSequence text) {
        post(text, Toast.LENGTH_LONG);
    }

    private static void post(CharSequence text, int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(text, duration));
        }
    }

    private static void showNow(CharSequence text, int duration) {
        Context context = applicationContext();
        if (context != null && text != null && text.length() > 0) {
            Toast.makeText(context, text, duration).show();
        }
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
