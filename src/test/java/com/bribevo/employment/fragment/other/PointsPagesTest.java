/*
 * Checks that the points pages load web pages shipped in the app's assets, and that their script
 * bridge can open the points record page. loadedPage reads the URL last loaded by the web view
 * inside the top fragment's container. It requires that URL to be an android_asset file that opens
 * and has content, and returns its asset path. The second test calls the bridge method on a
 * separate thread, since page scripts reach a WebView JavaScript interface off the main thread. It
 * then idles the main looper so navigation posted back runs before the top fragment is checked.
 */
package com.bribevo.employment.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PointsPagesTest extends BackendTest {

    /** The page the web view of the top page loaded; the app ships it. */
    private static String loadedPage(BaseActivity<?> activity) throws IOException {
        // The last fragment in the manager is taken as the page on top, and its container's first
        // child as the web view.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        ViewGroup container = pages.get(pages.size() - 1).requireView().findViewById(R.id.container);
        String url = shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        try (InputStream page = activity.getAssets().open(url.substring(prefix.length()))) {
            // Reading one byte shows the asset opens and holds at least some content.
            assertTrue(page.read() >= 0);
        }
        return url.substring(prefix.length());
    }

    @Test
    public void pointsPagesLoadTheirBundledPages() throws IOException {
        signIn("worker01", "123456");
        assertEquals("userIntegral.html", loadedPage(openPage(UserIntegralFragment.class, null)));
        assertEquals("userCoupon/userCoupon.html", loadedPage(openPage(UserCouponFragment.class, null)));

        BaseActivity<?> activity = openPage(UserGetIntegralFragment.class, null);
        // The chunzhi button pushes a page that loads the appcz page; back pops it before the vip
        // button is tried on the same activity.
        activity.findViewById(R.id.btn_to_chunzhi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("appcz/index.html", loadedPage(activity));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_to_vip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(pages.size() - 1) instanceof MemberVipFragment);
        assertEquals("memberVip.html", loadedPage(activity));
    }

    @Test
    public void pageScriptsOpenThePointsRecordFromTheBridgeThread() throws InterruptedException {
        signIn("worker01", "123456");
        for (Class<?> page : Arrays.asList(UserIntegralFragment.class, UserCouponFragment.class, CompanyCertificationFragment.class)) {
            BaseActivity<?> activity = openPage(page, null);
            ViewGroup container = activity.findViewById(R.id.container);
            Object bridge = shadowOf((WebView) container.getChildAt(0)).getJavascriptInterface("Android");
            // A one-slot array lets the thread hand back any exception, since a lambda can capture
            // only effectively final locals.
            Throwable[] failure = {null};
            Thread script = new Thread(() -> {
                try {
                    // Reflection is used because the shadow exposes the bridge only as an Object.
                    bridge.getClass().getMethod("toRecord").invoke(bridge);
                } catch (Throwable e) {
                    failure[0] = e;
                }
            });
            script.start();
            // join makes the call finish before the looper is idled, so any work it posted is
            // there to run.
            script.join();
            shadowOf(Looper.getMainLooper()).idle();
            // Any exception from the bridge call, including one wrapped by reflection, fails the
            // test here.
            assertNull(failure[0]);
            List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
            assertTrue(pages.get(pages.size() - 1) instanceof UserIntegralRecordFragment);
        }
    }
}
