// Stand-in for RxKit's RxToast, written from the project's callers: shows an error message in a
// short Android Toast with the application's context, from the main thread.
package com.tamsiree.rxkit.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class RxToast {
    private RxToast() {
    }

    /**
     * Shows a plain system toast, whereas RxToast's error shows its own styled toast with an error
     * icon.
     */
    public static void error(String str) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(str);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(str));
        }
    }

    private static void show(String str) {
        Context context = applicationContext();
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    /** The running application (the library is given it at start-up). */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
