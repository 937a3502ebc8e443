/*
 * Covers the boss's side: the resume list home, the list opened by a tile with keyword search, the
 * filter page, and a resume's detail page. Tests sign in as boss01, and most go through
 * openRecruit, which also stores the user before opening RecruitFragment. Pages stack as fragments
 * in one activity, so the helpers always read the topmost fragment's view, and checks wait for the
 * expected page type and text. The tests rely on seeded data: resume 1 belongs to 李师傅 and resume 2
 * to 王小红, whose owner is user 3.
 */
package com.bribevo.employment.fragment.recruit;

import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.TokenUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttpProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.function.Supplier;

/** The boss's resume pages (J13-J16), a screen tall enough to show every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RecruitFragmentTest extends BackendTest {

    /** Signs in as the boss and keeps the user, as the login page does, then opens the boss's home. */
    private static BaseActivity<?> openRecruit() {
        signIn("boss01", "123456");
        // Set by the callback so the page opens only after the user is kept.
        // cardsLoadTheirOwnAvatarsWhenNoUserIsKept opens the page without this step.
        boolean[] saved = {false};
        XHttpProxy.proxy(TestApi.IUserService.class).getUser().subscribeWith(new NoTipRequestSubscriber<User>() {
            @Override
            protected void onSuccess(User user) {
                TokenUtils.saveUser(user);
                saved[0] = true;
            }
        });
        await(() -> saved[0]);
        BaseActivity<?> activity = openPage(RecruitFragment.class, null);
        // 王小红's card showing means the first page of resumes has loaded.
        await(() -> shown(activity, "王小红"));
        return activity;
    }

    private static Fragment topPage(BaseActivity<?> activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The last fragment added is the one on top, since detail, list and filter pages are
        // pushed above RecruitFragment.
        return pages.get(pages.size() - 1);
    }

    private static View top(BaseActivity<?> activity) {
        return topPage(activity).getView();
    }

    private static boolean shown(BaseActivity<?> activity, String text) {
        // top can be null while a freshly pushed fragment has no view yet. Checking for null keeps
        // await conditions from throwing.
        return top(activity) != null && textView(top(activity), text) != null;
    }

    private static void search(BaseActivity<?> activity, String keywords) {
        ((TextView) top(activity).findViewById(R.id.tv_keywords)).setText(keywords);
        top(activity).findViewById(R.id.ssBtn_job_search).performClick();
    }

    private static void assertOpensResume(BaseActivity<?> activity, String name, long resumeInfoId) {
        tap(() -> top(activity), name);
        // Waits for both the page switch and the loaded nickname, then checks the resume id the
        // page was opened with.
        await(() -> topPage(activity) instanceof RecruitInfoFragment && name.contentEquals(
                ((TextView) top(activity).findViewById(R.id.tv_nike_name)).getText()));
        assertEquals(resumeInfoId, topPage(activity).getArguments().getLong("resumeInfoId"));
    }

    @Test
    public void listsResumesAndBossTilesNarrowsByWorkKindAndOpensAResume() {
        BaseActivity<?> activity = openRecruit();
        assertTrue(shown(activity, "李师傅"));
        Supplier<View> tiles = () -> top(activity).findViewById(R.id.horizontalScrollViewItemContainer);
        for (String tile : new String[]{"所有种类", "水电工", "保洁", "用工须知"}) {
            assertNotNull(tile, textView(tiles.get(), tile));
        }
        // A label that must not appear among the tiles.
        assertNull(textView(tiles.get(), "包吃住"));
        RecyclerView list = top(activity).findViewById(R.id.recyclerView);
        int rows = list.getAdapter().getItemCount();
        // A pull-up on a list shorter than a page: the load starts, but only the no-more-data
        // toast follows and the row count stays the same.
        assertTrue(((SmartRefreshLayout) top(activity).findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> ShadowToast.showedToast("已更新到最新数据"));
        assertEquals("a pull-up after the short page adds no row", rows, list.getAdapter().getItemCount());

        // after a pull-up the work-kind pick lists from page 1
        tap(() -> top(activity), "选择工种");
        Supplier<View> kinds = () -> top(activity).findViewById(R.id.rv_detail);
        tap(kinds, "木工");
        tap(() -> top(activity).findViewById(R.id.btn_confirm_options), "确定");
        // Back on RecruitFragment, narrowing to this kind must drop 王小红 and keep 李师傅, and the kind
        // button must show the chosen name.
        await(() -> topPage(activity) instanceof RecruitFragment && !shown(activity, "王小红"));
        assertTrue(shown(activity, "李师傅"));
        assertEquals("木工", ((TextView) top(activity).findViewById(R.id.ssBtn_work_kind)).getText().toString());

        assertOpensResume(activity, "李师傅", 1);
    }

    @Test
    public void tileOpensTheListWhoseKeywordsNarrowTheResumes() {
        BaseActivity<?> activity = openRecruit();
        tap(() -> top(activity).findViewById(R.id.horizontalScrollViewItemContainer), "保洁");
        // The tile opens RecruitListFragment with the tile's name as its keywords, which keeps 王小红
        // and drops 李师傅.
        await(() -> topPage(activity) instanceof RecruitListFragment && shown(activity, "王小红"));
        assertFalse(shown(activity, "李师傅"));
        assertEquals("保洁", ((TextView) top(activity).findViewById(R.id.tv_keywords)).getText().toString());

        search(activity, "厨师");
        await(() -> !shown(activity, "王小红"));
        // For these keywords exactly two rows remain, and 王小红 is not among them.
        assertEquals(2, ((RecyclerView) top(activity).findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        search(activity, "家政");
        await(() -> shown(activity, "王小红"));
        assertOpensResume(activity, "王小红", 2);
    }

    /** Whether the card that shows name has a Glide request for its avatar. */
    private static boolean avatarRequested(BaseActivity<?> activity, String name) {
        View card = textView(top(activity), name);
        // Climbs from the name's text view until an ancestor contains the avatar image view, which
        // is the card.
        while (card.findViewById(R.id.iv_avatar) == null) {
            card = (View) card.getParent();
        }
        // Glide keeps its request under this tag on the target view, so a non-null tag means a
        // load was started for that avatar.
        return card.findViewById(R.id.iv_avatar).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null;
    }

    @Test
    public void cardsLoadTheirOwnAvatarsWhenNoUserIsKept() {
        signIn("boss01", "123456");
        // Skips the getUser step that openRecruit performs, so no user is kept when the cards
        // bind.
        BaseActivity<?> activity = openPage(RecruitFragment.class, null);
        await(() -> shown(activity, "王小红"));
        assertTrue(avatarRequested(activity, "王小红"));
        tap(() -> top(activity).findViewById(R.id.horizontalScrollViewItemContainer), "保洁");
        await(() -> topPage(activity) instanceof RecruitListFragment && shown(activity, "王小红"));
        assertTrue(avatarRequested(activity, "王小红"));
    }

    @Test
    public void typedKeywordsStayAfterTheListReloads() {
        BaseActivity<?> activity = openRecruit();
        tap(() -> top(activity).findViewById(R.id.horizontalScrollViewItemContainer), "保洁");
        await(() -> topPage(activity) instanceof RecruitListFragment && shown(activity, "王小红"));
        search(activity, "厨师");
        await(() -> !shown(activity, "王小红"));
        // A second of clock time lets any delayed reload run. The typed keywords must then still
        // be in the box, and searching again must still exclude 王小红.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("厨师", ((TextView) top(activity).findViewById(R.id.tv_keywords)).getText().toString());
        top(activity).findViewById(R.id.ssBtn_job_search).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shown(activity, "王小红"));
    }

    @Test
    public void filterKeepsOneTagOfASingleChoiceGroupAndHandsTheSelectionBack() {
        BaseActivity<?> activity = openRecruit();
        tap(() -> top(activity), "筛选");
        await(() -> shown(activity, "工作年限"));
        assertTrue(shown(activity, "性别") && shown(activity, "年龄"));
        // Taps both sex tags and two work-year tags. The checks below expect only the later sex
        // tag to stay selected and both year tags to be kept.
        for (String tag : new String[]{"男", "女", "1-3年", "7-10年"}) {
            tap(() -> top(activity), tag);
        }
        assertEquals("确认选择", ((TextView) top(activity).findViewById(R.id.sb_save)).getText().toString());

        // Clears earlier logs so the first INFO line under the empty tag is the selection printed
        // on save.
        ShadowLog.clear();
        top(activity).findViewById(R.id.sb_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(topPage(activity) instanceof RecruitFragment);
        // The selection is read back from that log line as a JSON object keyed by group index,
        // each key holding an array of chosen tags.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("").stream().filter(l -> l.type == Log.INFO).findFirst().get();
        JsonObject selected = JsonParser.parseString(logged.msg).getAsJsonObject();
        // Only groups 1 and 3 have picks. Group 1 holds the single tag 女, the one tapped last,
        // while group 3 keeps two.
        assertEquals("[1, 3]", selected.keySet().stream().sorted().toList().toString());
        assertEquals("女", selected.getAsJsonArray("1").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, selected.getAsJsonArray("1").size());
        assertEquals(2, selected.getAsJsonArray("3").size());
    }

    @Test
    public void resumeShowsItsOwnersDetails() {
        signIn("boss01", "123456");
        JsonObject resume = server.records("resume").stream().filter(r -> r.get("id").getAsLong() == 2).findFirst().get();
        JsonObject owner = server.records("user").stream().filter(u -> u.get("uid").getAsLong() == 3).findFirst().get();
        Bundle args = new Bundle();
        args.putLong("resumeInfoId", 2);
        BaseActivity<?> activity = openPage(RecruitInfoFragment.class, args);
        await(() -> "王小红".contentEquals(((TextView) activity.findViewById(R.id.tv_nike_name)).getText()));

        // The expected age is computed from today's date, so the check holds whatever day the test
        // runs.
        int age = Period.between(LocalDate.parse(owner.get("birthday").getAsString()), LocalDate.now()).getYears();
        assertEquals(age + "岁", ((TextView) activity.findViewById(R.id.tv_user_age)).getText().toString());
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(resume.get("workYearsName").getAsString(), ((TextView) activity.findViewById(R.id.tv_work_years)).getText().toString());
        TagContainerLayout tags = activity.findViewById(R.id.flowlayout_tgs);
        // Resume 2 must show exactly these two tags, in this order.
        assertEquals(2, tags.getChildCount());
        assertEquals("细心", tags.getTagText(0));
        assertEquals("守时", tags.getTagText(1));
    }
}
