/*
 * Tests the address picker for a signed-in boss. Before each test, a listener collects the
 * UserAddress objects posted under event_address_selected. Afterwards the listener is removed and
 * the location.position property is cleared. Tests set that property to a comma-separated position
 * read as latitude, longitude, province, city, district, address and place name; with location
 * granted but nothing set, locating fails. The cases cover a saved address, the located address, a
 * city without a numeric code, leaving before a position arrives, and a place searched on the map.
 */
package com.bribevo.employment.fragment.other;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.activity.AddressMapActivity;
import com.bribevo.employment.adapter.bean.UserAddress;
import com.bribevo.employment.core.BaseActivity;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.xuexiang.rxutil2.rxbus.RxEvent;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressSelectFragmentTest extends BackendTest {

    private static final String EVENT = "event_address_selected";
    private static final String SHENZHEN = "22.540503,113.934528,广东省,深圳市,南山区,广东省深圳市南山区科技园,科技园";

    /**
     * Filled by the bus listener; JUnit builds a new test instance for each test, so it starts
     * empty every time.
     */
    private final List<UserAddress> posted = new ArrayList<>();

    @Before
    public void listen() {
        signIn("boss01", "123456");
        // The cast expects every event under this key to carry a UserAddress.
        RxBusUtils.get().on(EVENT, RxEvent.class, event -> posted.add((UserAddress) event.getData()));
    }

    @After
    public void stopListening() {
        RxBusUtils.get().unregisterAll(EVENT);
        // Cleared so that a position set in one test does not reach the next.
        System.clearProperty("location.position");
    }

    private static void grantLocation() {
        // Grants fine location to the application, so the page tries to locate when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedAddressIsPostedAndClosesThePage() {
        BaseActivity<?> page = openPage(AddressSelectFragment.class, null);
        View list = page.findViewById(R.id.listview);
        // Waits for the saved addresses to arrive from the server; once they have, the no-address
        // tip must be gone.
        await(() -> textView(list, "花城汇") != null);
        assertNotNull(textView(list, "广东省深圳市南山区科技园科兴科学园A栋"));
        assertEquals(View.GONE, page.findViewById(R.id.lt_no_address_tip).getVisibility());

        click(textView(list, "花城汇"));
        idle();
        // One tap posts exactly one address, id 2 with its detail, and finishes the page.
        assertEquals(1, posted.size());
        assertEquals(Long.valueOf(2), posted.get(0).getId());
        assertEquals("珠江新城花城大道18号", posted.get(0).getDetail());
        assertTrue(page.isFinishing());
    }

    @Test
    public void myAddressIsTheLocatedOne() {
        grantLocation();
        // Location is granted but no position is set, so locating fails and toasts as the page
        // opens.
        BaseActivity<?> failed = openPage(AddressSelectFragment.class, null);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        failed.findViewById(R.id.layout_my_address).performClick();
        idle();
        // Tapping my address without a position toasts instead of posting, and the page stays
        // open.
        assertEquals("定位地址失败", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());
        assertFalse(failed.isFinishing());

        System.setProperty("location.position", SHENZHEN);
        BaseActivity<?> page = openPage(AddressSelectFragment.class, null);
        // The name comes from the last field of the position and the detail from the sixth.
        assertEquals("科技园", text(page, R.id.tv_my_address_name));
        assertEquals("广东省深圳市南山区科技园", text(page, R.id.tv_my_address_detail));
        page.findViewById(R.id.layout_my_address).performClick();
        idle();
        assertEquals(1, posted.size());
        assertEquals("科技园", posted.get(0).getPoiName());
        assertEquals("深圳市", posted.get(0).getCity());
        // For this position the posted city id is 755, and the latitude keeps the first field as
        // text.
        assertEquals(Integer.valueOf(755), posted.get(0).getCityId());
        assertEquals("22.540503", posted.get(0).getLatitude());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLocatedCityWithoutANumericCodeIsStillMyAddress() {
        grantLocation();
        // A 苏州市 position still posts as my address, with the city named and a null city id.
        System.setProperty("location.position", "31.298886,120.585316,江苏省,苏州市,姑苏区,江苏省苏州市姑苏区人民路,观前街");
        BaseActivity<?> page = openPage(AddressSelectFragment.class, null);
        assertEquals("观前街", text(page, R.id.tv_my_address_name));
        page.findViewById(R.id.layout_my_address).performClick();
        idle();
        assertEquals("苏州市", posted.get(0).getCity());
        assertNull(posted.get(0).getCityId());
    }

    /** Opens and leaves the screen before the main looper runs anything, so before a fix arrives. */
    private static void openAndLeave(Class<? extends Activity> screen, Intent intent) {
        // Runs the whole lifecycle in one chain, so no queued main-thread work can run while the
        // screen is alive; the idle after destroy then runs whatever it left behind.
        Robolectric.buildActivity(screen, intent).create().start().resume().pause().stop().destroy();
        idle();
    }

    @Test
    public void leavingBeforeAFixStopsLocating() {
        grantLocation();
        openAndLeave(BaseActivity.class, new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, AddressSelectFragment.class.getName()));
        // No toast shows that nothing from the location request surfaced after the page was
        // destroyed.
        assertNull(ShadowToast.getTextOfLatestToast());

        // Gives the package a signature, which the map screen reads, before opening and leaving
        // that screen the same way.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
        openAndLeave(AddressMapActivity.class, null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs with the h900dp qualifier, giving this test a taller screen.
     */
    @Test
    @Config(qualifiers = "h900dp")
    public void placeSearchedOnTheMapIsShownAndPosted() {
        grantLocation();
        System.setProperty("location.position", SHENZHEN);
        BaseActivity<?> page = openPage(AddressSelectFragment.class, null);
        // The go-to-location button starts AddressMapActivity for a result.
        page.findViewById(R.id.stv_go_lication).performClick();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AddressMapActivity.class.getName(), started.intent.getComponent().getClassName());

        // an installed app is signed: the map page reads the signature
        shadowOf(page.getPackageManager()).getInternalMutablePackageInfo(page.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
        // The map screen is built from the captured intent, so it receives whatever the picker put
        // in it.
        AddressMapActivity map = Robolectric.buildActivity(AddressMapActivity.class, started.intent).setup().visible().get();
        idle();
        // The region button starts on the located city.
        assertEquals("深圳市", text(map, R.id.ssBtn_region));
        AutoCompleteTextView keyWord = map.findViewById(R.id.keyWord);
        // Typing and idling fills the suggestion adapter: five entries, with 科兴科学园 first.
        keyWord.setText("科技");
        idle();
        assertEquals(5, keyWord.getAdapter().getCount());
        assertEquals("科兴科学园", keyWord.getAdapter().getItem(0));
        map.findViewById(R.id.searchButton).performClick();
        View results = map.findViewById(R.id.recyclerView);
        // Waits for the search reply; the result list must hold 深圳湾科技生态园 and leave out 松山湖科技产业园.
        await(() -> textView(results, "深圳湾科技生态园") != null);
        assertNull(textView(results, "松山湖科技产业园"));

        click(textView(results, "深圳湾科技生态园"));
        assertTrue(map.isFinishing());
        // Choosing a result finishes the map with result code 101. Robolectric does not pass
        // results between separately built activities, so the test hands the result back to the
        // picker itself.
        assertEquals(101, shadowOf(map).getResultCode());
        shadowOf(page).receiveResult(started.intent, 101, shadowOf(map).getResultIntent());
        idle();
        assertEquals("深圳湾科技生态园", text(page, R.id.tv_my_address_name));
        assertEquals("广东省深圳市南山区高新南十道", text(page, R.id.tv_my_address_detail));

        // Tapping my address now posts the searched place: the detail is the street part after the
        // region, and the city id is 755.
        page.findViewById(R.id.layout_my_address).performClick();
        idle();
        assertEquals("深圳湾科技生态园", posted.get(0).getPoiName());
        assertEquals("高新南十道", posted.get(0).getDetail());
        assertEquals(Integer.valueOf(755), posted.get(0).getCityId());
    }
}
