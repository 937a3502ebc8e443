/*
 * Checks the splash screen's privacy prompt and where it leads. Declining finishes the splash and
 * starts nothing. Agreeing opens the login screen. After a sign-in, a new splash shows no new
 * dialog and opens the main screen. The three launches run in this order inside one test, because
 * agreeing and signing in carry over into the launches that follow.
 */
package com.bribevo.employment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTest {

    private static SplashActivity launch() {
        // The activity is not made visible. Setup plus 500ms of looper time is enough for the
        // privacy dialog or the routing to happen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    private static String nextStarted() {
        // Consumes the next start recorded by the application and returns its class name.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void privacyIsAskedOnceThenLoginOrMainOpens() {
        SplashActivity splash = launch();
        // The match is exact, so looking up 不同意 never finds the 同意 button.
        TestViews.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        assertTrue("不同意 closes the app", splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        splash = launch();
        // After a decline, the next launch shows the prompt again.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TestViews.textView(privacy.getWindow().getDecorView(), "同意").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());

        // Once the login is saved, the next splash goes to MainActivity instead of the login
        // screen.
        signIn("worker01", "123456");
        // Counting the shown dialogs before this launch shows that it opens none, so the prompt is
        // not repeated once agreed.
        int dialogs = ShadowDialog.getShownDialogs().size();
        splash = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }
}
