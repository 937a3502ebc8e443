/*
 * Drives the city picker through Robolectric against the backend that BackendTest provides,
 * checking both what the page shows and what the server stores. The first test enters the picker
 * from the trending page's subscription row. It confirms an empty selection and then a two-city
 * selection, and reopens the page to see the choice persist. The second test opens the picker
 * directly to reach the five-city cap and the clear button. Views are looked up through suppliers
 * on every tap, so each tap sees the views on screen at that moment rather than an earlier
 * reference.
 */
package com.bribevo.employment.fragment.other;

import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.trending.TrendingFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class CitySelectFragmentTest extends BackendTest {

    /**
     * Reads the jobCityId of the first jobBooking record for the given uid as a string. It returns
     * the empty string when there is no such record or the field is absent or JSON null, so a
     * confirm's effect can be compared before and after.
     */
    private static String cityIds(long uid) {
        return server.records("jobBooking").stream().filter(b -> b.get("uid").getAsLong() == uid)
                .map(b -> b.get("jobCityId")).filter(id -> id != null && !id.isJsonNull())
                .map(id -> id.getAsString()).findFirst().orElse("");
    }

    private static String cityName(BaseActivity<?> activity) {
        return ((TextView) activity.findViewById(R.id.tv_selected_city_name)).getText().toString();
    }

    @Test
    public void picksTwoCitiesForTheSubscription() {
        signIn("worker02", "abc12345");
        BaseActivity<?> activity = openPage(TrendingFragment.class, new Bundle());
        // The row shows this placeholder until a subscription city is set, so the account must
        // start with none.
        await(() -> "请选择订阅城市".equals(cityName(activity)));

        activity.findViewById(R.id.rl_notify_city).performClick();
        // Opening the picker posts work to the main looper; idling runs it before the lists are
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        Supplier<View> parents = () -> activity.findViewById(R.id.rv_sort);
        Supplier<View> cities = () -> activity.findViewById(R.id.rv_detail);
        // Waits until the city list has loaded with a city of the initially shown parent; the
        // parent list must also hold the other province used below.
        await(() -> cities.get() != null && textView(cities.get(), "深圳市") != null);
        assertNotNull(textView(parents.get(), "浙江省"));

        // Confirming with nothing picked must toast a prompt and leave the stored ids empty; uid 3
        // is the account worker02 signs in as here.
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        assertEquals("", cityIds(3));

        // Picks one city under the first parent, switches parent and picks a second; the tip
        // counts picks across parents against a cap of 5.
        tap(cities, "广州市");
        tap(parents, "浙江省");
        tap(cities, "杭州市");
        assertEquals("已选择2/5", ((TextView) activity.findViewById(R.id.tv_selected_count_tip)).getText().toString());
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");

        // After confirming, the row lists the names comma-joined in pick order, and the server
        // stores the matching ids in that same order.
        await(() -> activity.findViewById(R.id.rl_notify_city) != null && "广州市,杭州市".equals(cityName(activity)));
        await(() -> "440100,330100".equals(cityIds(3)));

        // A second trending page must show the same names, so the choice outlives the first page.
        BaseActivity<?> reloaded = openPage(TrendingFragment.class, new Bundle());
        await(() -> "广州市,杭州市".equals(cityName(reloaded)));
    }

    /**
     * Returns the visibility of the tick icon (ivAvatar) in the row holding the named city, found
     * through the label's parent; VISIBLE means picked and GONE means not picked.
     */
    private static int tick(Supplier<View> cities, String name) {
        return ((View) textView(cities.get(), name).getParent()).findViewById(R.id.ivAvatar).getVisibility();
    }

    @Test
    public void aRefusedPickAndClearLeaveNoRowTicked() {
        signIn("worker02", "abc12345");
        BaseActivity<?> activity = openPage(CitySelectFragment.class, new Bundle());
        Supplier<View> parents = () -> activity.findViewById(R.id.rv_sort);
        Supplier<View> cities = () -> activity.findViewById(R.id.rv_detail);
        // Taps six cities across three parents; the first five fill the cap, so the sixth must be
        // refused.
        await(() -> textView(cities.get(), "深圳市") != null);
        tap(cities, "广州市");
        tap(cities, "深圳市");
        tap(cities, "东莞市");
        tap(parents, "北京市");
        tap(cities, "北京市");
        tap(parents, "浙江省");
        tap(cities, "杭州市");
        tap(cities, "宁波市");
        // The refusal toasts the limit and leaves the sixth row unticked while the fifth stays
        // ticked.
        assertEquals("最多可以选择5个城市", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tick(cities, "宁波市"));
        assertEquals(View.VISIBLE, tick(cities, "杭州市"));

        // Clearing unticks every row and resets the tip to 0 of 5.
        tap(() -> activity.findViewById(R.id.btn_clear_options), "清空");
        assertEquals(View.GONE, tick(cities, "杭州市"));
        assertEquals("已选择0/5", ((TextView) activity.findViewById(R.id.tv_selected_count_tip)).getText().toString());
    }
}
