/*
 * Runs the app's start inside Robolectric against a local backend. It takes the package's launch
 * intent, builds that activity, and keeps building whatever activity each one starts until one
 * starts nothing. It then prints the last activity's class name and every shown, non-empty text in
 * its window. If the latest dialog is still showing, its texts are printed too.
 */
package com.bribevo.employment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

/**
 * The app's start (README): the backend stand-in on 127.0.0.1, the app pointed at it, and the
 * manifest's launcher activity launched as Android launches it; prints the page that shows and its
 * visible texts. Run by {@code mvn -B test -Dtest=StartApp}; a plain {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startBackend() {
        // Unlike BackendTest, this starts its own server and does not keep it in a field.
        String baseUrl = BackendServer.start().baseUrl();
        System.setProperty(MyApp.KEY_API_BASE_URL, baseUrl);
        System.setProperty(MyApp.KEY_UPDATE_URL, baseUrl + "/update/checkVersion");
    }

    @Test
    public void start() throws Exception {
        // Uses the manifest's launcher entry, so the test follows whichever activity is declared
        // as launcher.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Android starts each activity that the app starts, until none is started.
        while (intent != null) {
            // The class comes from the intent's component; an intent without an explicit component
            // would throw here.
            Class<? extends Activity> clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(clazz, intent).setup().visible().get();
            // Two seconds of looper time lets delayed posts run before the next started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // This is null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Shown: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // Only the most recent dialog is printed, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View root) {
        for (TextView view : TestViews.texts(root, new ArrayList<>())) {
            // Hidden views and empty labels are skipped, so the output lists only what a person
            // sees.
            if (view.isShown() && view.getText().length() > 0) {
                System.out.println("  " + view.getText());
            }
        }
    }
}
