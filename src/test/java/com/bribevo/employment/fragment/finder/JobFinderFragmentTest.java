/*
 * Drives the job-finder home page against the backend test server. It waits for the first page of
 * ten cards, pulls the rest through load-more and opens a posting. It then picks a city and opens
 * a category menu tile. Expected counts come from the server's own job and address records,
 * limited to open jobs (status 1), so they follow whatever the seed data holds. The helpers count
 * cards by subtracting the fixed header rows from the adapter, take the last fragment in the
 * support manager as the page on top, and lay the list out so that far rows get bound.
 */
package com.bribevo.employment.fragment.finder;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.http.bean.CategoryMenuVo;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xhttp2.XHttpSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JobFinderFragmentTest extends BackendTest {

    /** The rows before the job cards: two floats, menus, two banners and the filter row. */
    private static final int HEADER_ROWS = 6;

    /**
     * Only correct while the adapter puts exactly HEADER_ROWS items before the cards; an adapter
     * holding 16 items gives 10 cards.
     */
    private static int jobRows(FragmentActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - HEADER_ROWS;
    }

    /**
     * The manager's last listed fragment is taken as the page on top; an empty list would throw.
     */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Uses a fixed 1080 by 20000 pixel size so the RecyclerView binds rows far down the list,
     * which textView lookups need after more pages have loaded.
     */
    private static void layout(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    @Test
    public void aFailedLoadMoreEndsTheLoading() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(JobFinderFragment.class, null);
        // The initial page holds ten cards; waiting for them makes sure the first load has ended
        // before load-more is started.
        await(() -> jobRows(activity) == 10);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Advancing the clock a second lets the refresh layout settle, because the assertion below
        // needs autoLoadMore to report that it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Replacing the token makes the next request come back signed out, which sends load-more
        // down its error path with the sign-in toast.
        XHttpSDK.setAccessToken("signed-out");
        assertTrue(refresh.autoLoadMore());
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the layout must go back to its idle state, not stay in loading.
        await(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void homeListsPagesPicksACityAndOpensPostingsAndMenus() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(JobFinderFragment.class, null);
        // Only postings with status 1 count; their total is what paging must reach.
        List<JsonObject> open = server.records("job").stream().filter(j -> j.get("status").getAsInt() == 1).collect(Collectors.toList());
        await(() -> jobRows(activity) == 10);
        await(() -> textView(activity.findViewById(R.id.recyclerView), "木工") != null);

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(refresh.autoLoadMore());
        await(() -> jobRows(activity) == open.size());

        layout(activity);
        TextView title = textView(activity.findViewById(R.id.recyclerView), open.get(0).get("title").getAsString());
        View card = title;
        // Climbs from the title to the enclosing card, because the click goes to the card view; it
        // fails with a cast error or a null if no ancestor has that id.
        while (card.getId() != R.id.card_view) {
            card = (View) card.getParent();
        }
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(activity) instanceof JobInfoFragment);
        // The detail page gets the posting id under the jobInfoId argument.
        assertEquals(open.get(0).get("id").getAsLong(), top(activity).getArguments().getLong("jobInfoId"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ssBtn_region).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The region button opens a city dialog; the wait also covers the city list being filled
        // in.
        await(() -> ShadowDialog.getLatestDialog() != null && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "深圳") != null);
        TextView city = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "深圳");
        String cityName = city.getText().toString();
        click(city);
        await(() -> cityName.contentEquals(((TextView) activity.findViewById(R.id.ssBtn_region)).getText()));
        // Cities are matched by a name prefix. A job counts when its jobAddress is one of those
        // address ids, which gives the number of cards the filtered list must show.
        List<Long> shenzhen = server.records("address").stream().filter(a -> a.get("city").getAsString().startsWith("深圳"))
                .map(a -> a.get("id").getAsLong()).collect(Collectors.toList());
        long inCity = open.stream().filter(j -> shenzhen.contains(j.get("jobAddress").getAsLong())).count();
        await(() -> jobRows(activity) == inCity);

        layout(activity);
        click(textView(activity.findViewById(R.id.recyclerView), "木工"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(activity) instanceof JobListFragment);
        // The tile hands its CategoryMenuVo to the list page under "data"; for this tile the
        // target is 1.
        CategoryMenuVo menu = (CategoryMenuVo) top(activity).getArguments().get("data");
        assertEquals("木工", menu.getName());
        assertEquals(1, menu.getTarget().intValue());
    }
}
