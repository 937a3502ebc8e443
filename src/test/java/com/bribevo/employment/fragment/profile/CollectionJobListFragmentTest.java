/*
 * Checks that the collected-jobs page lists a user's collections ten per page in the backend's
 * descending id order, and that a card opens its posting. As boss01 the test first collects jobs 6
 * through 17 through the API proxy. It then builds the expected list from the backend's collection
 * records for uid 1 and type 0, newest id first. It pulls up once to load the rest, compares the
 * whole list, and checks that a further pull-up only shows the no-more-data toast. Finally it taps
 * the first card and checks that the JobInfoFragment receives that job id and shows the job's
 * title.
 */
package com.bribevo.employment.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.base.broccoli.BroccoliRecyclerAdapter;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.finder.JobInfoFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.CollectionRecordVo;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttpProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class CollectionJobListFragmentTest extends BackendTest {

    @Test
    public void collectedPostingsListPageByPageAndOpenTheirPosting() {
        signIn("boss01", "123456");
        for (long job = 6; job <= 17; job++) {
            // This is a one-element array so the lambda can store the reply. The await below makes
            // each collect finish before the next one starts.
            String[] answer = {null};
            XHttpProxy.proxy(TestApi.IOther.class).collectItem(job, 0).subscribe(a -> answer[0] = a);
            await(() -> answer[0] != null);
        }
        // The expected order is descending record id with only item ids kept. More than ten
        // entries are asserted so that a second page must exist.
        List<Long> collected = server.records("collection").stream()
                .filter(c -> c.get("uid").getAsLong() == 1 && c.get("type").getAsLong() == 0)
                .sorted(Comparator.comparing((JsonObject c) -> c.get("id").getAsLong()).reversed())
                .map(c -> c.get("itemId").getAsLong()).collect(Collectors.toList());
        assertTrue(collected.size() > 10);

        BaseActivity<?> activity = openPage(CollectionJobListFragment.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        BroccoliRecyclerAdapter<CollectionRecordVo> adapter = (BroccoliRecyclerAdapter<CollectionRecordVo>) list.getAdapter();
        // Waiting for an item id on the first row, not only a count of ten, makes sure the rows
        // carry loaded records.
        await(() -> adapter.getItemCount() == 10 && adapter.getItem(0).getItemId() != null);
        // The clock is moved a second before each pull-up. autoLoadMore must return true, meaning
        // a load was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> adapter.getItemCount() == collected.size());
        assertEquals(collected, IntStream.range(0, adapter.getItemCount())
                .mapToObj(i -> adapter.getItem(i).getItemId()).collect(Collectors.toList()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> ShadowToast.showedToast("已更新到最新数据"));
        assertEquals("a pull-up after the short last page adds no row", collected.size(), adapter.getItemCount());

        // Without a layout pass the list has no view holders and findViewHolderForAdapterPosition
        // would return null, so the list is measured and laid out at phone size first.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager is the page the card pushed.
        Fragment detail = pages.get(pages.size() - 1);
        assertTrue(detail instanceof JobInfoFragment);
        assertEquals((long) collected.get(0), detail.requireArguments().getLong("jobInfoId"));
        String title = server.records("job").stream().filter(j -> j.get("id").getAsLong() == collected.get(0))
                .findFirst().get().get("title").getAsString();
        await(() -> title.contentEquals(((TextView) detail.requireView().findViewById(R.id.tv_title)).getText()));
    }
}
