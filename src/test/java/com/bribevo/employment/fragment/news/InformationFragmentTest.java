/*
 * Tests the information page for a signed-in worker. It lists only articles with cid 1, and other
 * categories are absent. Tapping an article's summary opens NewDetailFragment in a new activity.
 * That page shows the title and the article's HTML content as plain text.
 */
package com.bribevo.employment.fragment.news;

import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.google.gson.JsonObject;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest extends BackendTest {

    @Test
    public void listsTheCategorysArticlesAndOpensOneAsText() {
        signIn("worker01", "123456");
        // Sorting by id, highest first, makes the first cid-1 entry the one the test waits for and
        // opens.
        List<JsonObject> articles = server.records("article").stream()
                .sorted(Comparator.comparing((JsonObject a) -> a.get("id").getAsLong()).reversed()).collect(Collectors.toList());
        List<JsonObject> information = articles.stream()
                .filter(a -> a.get("cid").getAsInt() == 1).collect(Collectors.toList()); // the stand-in's 河狸资讯
        BaseActivity<?> activity = openPage(InformationFragment.class, null);
        View list = activity.findViewById(R.id.recyclerView);
        JsonObject first = information.get(0);
        String title = first.get("title").getAsString();
        await(() -> textView(list, title) != null);
        // Every article from another category must be absent from the list.
        for (JsonObject other : articles) {
            if (!information.contains(other)) {
                assertNull(textView(list, other.get("title").getAsString()));
            }
        }

        ((View) textView(list, title).getParent()).findViewById(R.id.tv_summary).performClick();
        // The page class in the started intent must be NewDetailFragment.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewDetailFragment.class.getName(), page.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        // Building BaseActivity from that intent hosts the detail page the way a real launch
        // would.
        BaseActivity<?> detail = Robolectric.buildActivity(BaseActivity.class, page).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> title.contentEquals(((TextView) detail.findViewById(R.id.tv_title)).getText()));
        // Compact HTML conversion of the stored content must equal the text view's plain text
        // exactly.
        String content = Html.fromHtml(first.get("content").getAsString(), Html.FROM_HTML_MODE_COMPACT).toString();
        assertEquals(content, ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
