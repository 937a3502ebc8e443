/*
 * Tests the worker's category-subscription page against the backend's jobBooking and category
 * records. A booking stores the subscribed category ids as one comma-joined string, which
 * categoryIds splits into a set. rows reads the names from the laid-out RecyclerView, while type
 * and pick drive the search field's suggestions through its private popup. Each change is checked
 * on screen and in the stored booking, and a fresh page is opened at the end to show that the
 * change persisted.
 */
package com.bribevo.employment.fragment.trending;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrendingFragmentTest extends BackendTest {

    /** The signed-in user's booking on the stand-in (uid of the account). */
    static JsonObject booking(long uid) {
        // Gives null when the account has no booking. uid 2 is worker01 and uid 3 is worker02 in
        // the tests below.
        return server.records("jobBooking").stream()
                .filter(b -> b.get("uid").getAsLong() == uid).findFirst().orElse(null);
    }

    static Set<String> categoryIds(long uid) {
        JsonObject booking = booking(uid);
        // Missing fields and an empty string give an empty set. Splitting "" would give one empty
        // id, not none.
        if (booking == null || booking.get("jobCategoryId") == null || booking.get("jobCategoryId").getAsString().isEmpty()) {
            return new HashSet<>();
        }
        // "111,122" becomes {"111", "122"}.
        return new HashSet<>(Arrays.asList(booking.get("jobCategoryId").getAsString().split(",")));
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /** The names on the subscribed-category rows. */
    static List<String> rows(BaseActivity<?> activity) {
        RecyclerView list = activity.findViewById(R.id.rv_job_list);
        // Only laid-out children are read, so the list is given an exact full-screen size and laid
        // out first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvJobName)).getText().toString());
        }
        return names;
    }

    private static String count(BaseActivity<?> activity) {
        return ((TextView) activity.findViewById(R.id.tv_job_category_count)).getText().toString();
    }

    /** The suggestions the search field offers for its current text. */
    private static List<String> offered(AutoCompleteTextView field) {
        ListAdapter adapter = field.getAdapter();
        List<String> names = new ArrayList<>();
        // The null check in the loop condition gives an empty list before the field has an
        // adapter.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(String.valueOf(adapter.getItem(i)));
        }
        return names;
    }

    /** Types text into the search field and waits for the suggestion list. */
    static AutoCompleteTextView type(BaseActivity<?> activity, String text) {
        AutoCompleteTextView field = activity.findViewById(R.id.et_search_job_name);
        field.requestFocus();
        field.setText(text);
        // Every suggestion must contain the typed text, so a list still filtered for earlier text
        // is not accepted.
        await(() -> !offered(field).isEmpty() && offered(field).stream().allMatch(n -> n.contains(text)));
        return field;
    }

    /** Types text and taps the suggestion called name in the drop-down. */
    static void pick(BaseActivity<?> activity, String text, String name) throws Exception {
        AutoCompleteTextView field = type(activity, text);
        // Clicking the field opens the drop-down when typing did not.
        if (!field.isPopupShowing()) {
            click(field);
        }
        // The drop-down is AutoCompleteTextView's private mPopup, read by reflection so the rows
        // of its list can be searched by name.
        Field popupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popupField.setAccessible(true);
        ListPopupWindow popup = (ListPopupWindow) popupField.get(field);
        await(() -> popup.getListView() != null && textView(popup.getListView(), name) != null);
        click(textView(popup.getListView(), name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitLoaded(BaseActivity<?> activity, long uid) {
        AutoCompleteTextView field = activity.findViewById(R.id.et_search_job_name);
        // Expected names are the categories whose id is in the booking. The wait also needs the
        // count label to match and the suggestions to be filled, so every load of the page has
        // finished.
        List<String> expected = server.records("category").stream()
                .filter(c -> categoryIds(uid).contains(c.get("id").getAsString()))
                .map(c -> c.get("name").getAsString()).collect(Collectors.toList());
        await(() -> new HashSet<>(rows(activity)).equals(new HashSet<>(expected))
                && String.valueOf(expected.size()).equals(count(activity)) && field.getAdapter().getCount() > 0);
    }

    @Test
    public void showsTheSubscriptionAndAddsAPickedCategory() throws Exception {
        signIn("worker01", "123456");
        // worker01's booking starts with 111 and 122, shown as 木工 and 水电工.
        assertEquals(set("111", "122"), categoryIds(2));
        BaseActivity<?> activity = openPage(TrendingFragment.class, new Bundle());
        awaitLoaded(activity, 2);
        assertEquals(set("木工", "水电工"), new HashSet<>(rows(activity)));
        assertEquals("深圳市", ((TextView) activity.findViewById(R.id.tv_selected_city_name)).getText().toString());

        // the leaf categories whose names hold the typed text
        List<String> leaves = server.records("category").stream()
                .filter(c -> server.records("category").stream().noneMatch(x -> Objects.equals(x.get("pid"), c.get("id"))))
                .map(c -> c.get("name").getAsString()).filter(n -> n.contains("电")).collect(Collectors.toList());
        // A leaf is a category that no record names as its pid. The suggestions offer exactly the
        // leaves, in record order.
        assertEquals(Arrays.asList("水电工", "电焊工"), leaves);
        assertEquals(leaves, offered(type(activity, "电")));

        pick(activity, "焊", "电焊工");
        // Picking 电焊工 adds its id, 221, to the booking, and the count label moves to 3.
        await(() -> categoryIds(2).contains("221"));
        assertEquals(set("111", "122", "221"), categoryIds(2));
        assertEquals(set("木工", "水电工", "电焊工"), new HashSet<>(rows(activity)));
        assertEquals("3", count(activity));

        BaseActivity<?> reloaded = openPage(TrendingFragment.class, new Bundle());
        awaitLoaded(reloaded, 2);
        assertEquals(set("木工", "水电工", "电焊工"), new HashSet<>(rows(reloaded)));
    }

    @Test
    public void refusesADuplicateAndASixthAndDeletesAChip() throws Exception {
        signIn("worker02", "abc12345");
        BaseActivity<?> activity = openPage(TrendingFragment.class, new Bundle());
        awaitLoaded(activity, 3);
        // worker02 starts with no subscribed categories.
        assertEquals(0, rows(activity).size());

        pick(activity, "木", "木工");
        await(() -> categoryIds(3).equals(set("111")));
        pick(activity, "木", "木工");
        // Picking the same category again is refused with a toast, and the booking is unchanged.
        assertEquals("您已经订阅该职位", ShadowToast.getTextOfLatestToast());
        assertEquals(set("111"), categoryIds(3));

        pick(activity, "钢筋", "钢筋工");
        pick(activity, "保洁", "保洁");
        pick(activity, "厨", "厨师");
        pick(activity, "叉车", "叉车工");
        await(() -> categoryIds(3).size() == 5);
        pick(activity, "服务", "服务员");
        // Five is the limit. The sixth pick is refused with a toast, is not shown, and is not
        // stored.
        assertEquals("最多选择5种工种", ShadowToast.getTextOfLatestToast());
        assertEquals("5", count(activity));
        assertFalse(rows(activity).contains("服务员"));
        assertEquals(set("111", "112", "311", "321", "222"), categoryIds(3));

        RecyclerView list = activity.findViewById(R.id.rv_job_list);
        // Lays the list out so that the row views exist before textView searches them.
        rows(activity);
        View row = textView(list, "钢筋工");
        assertNotNull(row);
        ((View) row.getParent()).findViewById(R.id.ivDelete).performClick();
        await(() -> categoryIds(3).equals(set("111", "311", "321", "222")));
        assertFalse(rows(activity).contains("钢筋工"));
        assertEquals("4", count(activity));

        BaseActivity<?> reloaded = openPage(TrendingFragment.class, new Bundle());
        awaitLoaded(reloaded, 3);
        assertEquals(set("木工", "保洁", "厨师", "叉车工"), new HashSet<>(rows(reloaded)));
    }
}
