/*
 * Checks the communication and visit record pages against records the backend holds.
 * communicationTitles picks the titles stored for a uid, so the first test can require every title
 * of the signed-in account to appear and none of another account's. Both tests then switch to a
 * second tab whose list is expected to show articles. The visit test also opens the first article
 * and checks the detail page's argument and title.
 */
package com.bribevo.employment.fragment.other;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.news.NewDetailFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentsTest extends BackendTest {

    /** The stand-in's articles, newest first, as the lists show them. */
    private static List<JsonObject> articles() {
        // Sorting by id in reverse is what makes index 0 the first row the lists show.
        return server.records("article").stream()
                .sorted(Comparator.comparing((JsonObject a) -> a.get("id").getAsLong()).reversed()).collect(Collectors.toList());
    }

    /**
     * Titles of the communicate records whose uid matches, in the backend's order.
     */
    private static List<String> communicationTitles(long uid) {
        return server.records("communicate").stream().filter(r -> r.get("uid").getAsLong() == uid)
                .map(r -> r.get("title").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void communicationTabsListTheUsersRecords() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(CommunicateRecordFragment.class, null);
        View root = activity.getWindow().getDecorView();
        View tabs = activity.findViewById(R.id.tablayout);
        assertNotNull(textView(tabs, "我联系过的人"));

        // uid 2 is worker01 here; uid 1 is another account whose titles must stay hidden.
        List<String> mine = communicationTitles(2);
        assertTrue(mine.size() > 0);
        for (String title : mine) {
            // Titles load asynchronously, so each one is awaited rather than asserted at once.
            await(() -> textView(root, title) != null);
        }
        for (String other : communicationTitles(1)) {
            assertNull(textView(root, other));
        }

        // After switching tabs, the first row must be the article with the highest id.
        click(textView(tabs, "谁联系过我"));
        String article = articles().get(0).get("title").getAsString();
        await(() -> textView(root, article) != null);
    }

    @Test
    public void visitTabsShowAndTheListOpensAnArticle() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(VisitRecordFragment.class, null);
        View tabs = activity.findViewById(R.id.tablayout);
        View root = activity.getWindow().getDecorView();
        // The first tab starts empty and shows its empty-state text.
        assertNotNull(textView(root, "暂无访客记录"));
        click(textView(tabs, "我看过谁"));

        JsonObject article = articles().get(0);
        String title = article.get("title").getAsString();
        await(() -> textView(root, title) != null);
        View list = textView(root, title);
        // Climbs from the title's label to the enclosing RecyclerView so that the adapter's item
        // count, not just the rows on screen, can be compared with every article.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        assertEquals(articles().size(), ((RecyclerView) list).getAdapter().getItemCount());

        ((View) textView(root, title).getParent()).findViewById(R.id.tv_summary).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        Fragment detail = pages.get(pages.size() - 1);
        assertTrue(detail instanceof NewDetailFragment);
        // The detail page receives the article id in its articleId argument and shows the title
        // once it has loaded.
        assertEquals(article.get("id").getAsLong(), detail.requireArguments().getLong("articleId"));
        await(() -> title.contentEquals(((TextView) detail.requireView().findViewById(R.id.tv_title)).getText()));
    }
}
