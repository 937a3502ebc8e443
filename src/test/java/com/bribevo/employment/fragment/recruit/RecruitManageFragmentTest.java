/*
 * Exercises the boss's posting-management page and the boss list on RecruitmentFragment against
 * the backend's job records. It covers which postings each status tab lists, closing a posting
 * from a card or from its detail page, editing from a card, and how a failed pull-up ends. Helpers
 * read the ids held by the RecyclerView adapter, filter the backend's jobs of uid 1 by status, and
 * lay the list out by hand so the first card has a view holder to click. The tab "审核中" lists
 * status 0, closing sets status 3, and the "已招满" tab lists status 3.
 */
package com.bribevo.employment.fragment.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.bribevo.employment.adapter.RecruitManageListAdapter;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.trending.RecruitmentFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import fj.edittextcount.lib.FJEditTextCount;

@RunWith(RobolectricTestRunner.class)
public class RecruitManageFragmentTest extends BackendTest {

    /** The ids of the postings the list shows. */
    private static List<Long> shown(BaseActivity<?> activity) {
        // Reads ids from the adapter rather than from the child views, so items that are not laid
        // out still count.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecruitManageListAdapter adapter = (RecruitManageListAdapter) list.getAdapter();
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(adapter.getItem(i).getId());
        }
        return ids;
    }

    /** The boss's postings with this status on the stand-in, sorted by id. */
    private static List<Long> bossJobs(int status) {
        // uid 1 is boss01. Sorted ascending so it can be compared with the list as shown or with a
        // sorted copy of it.
        return server.records("job").stream().filter(j -> j.get("uid").getAsLong() == 1 && j.get("status").getAsInt() == status)
                .map(j -> j.get("id").getAsLong()).sorted().collect(Collectors.toList());
    }

    private static JsonObject job(long id) {
        // get() throws if no record has this id, so the id must come from the list.
        return server.records("job").stream().filter(j -> j.get("id").getAsLong() == id).findFirst().get();
    }

    /** Taps a view of the first card of the list. */
    private static long tapFirstCard(BaseActivity<?> activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list has no laid-out children until it is measured and laid out, and until then
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        (id == 0 ? card : card.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity).get(0);
    }

    private static BaseActivity<?> openManagePage() {
        signIn("boss01", "123456");
        BaseActivity<?> activity = openPage(RecruitManageFragment.class, null);
        // The first load is over once a full page of 10 is shown and its first item carries an id.
        await(() -> shown(activity).size() == 10 && shown(activity).get(0) != null);
        return activity;
    }

    @Test
    public void listsTheBossPostingsPerTabAndClosesOne() {
        signIn("boss01", "123456");
        BaseActivity<?> page5 = openPage(RecruitmentFragment.class, null);
        await(() -> shown(page5).size() == 10 && shown(page5).get(0) != null);
        BaseActivity<?> activity = openManagePage();
        // The boss list on RecruitmentFragment and the manage page's first tab show the same ten
        // postings in the same order.
        assertEquals(shown(page5), shown(activity));

        Supplier<View> tabs = () -> activity.findViewById(R.id.tabSegment1);
        tap(tabs, "审核中");
        // Equality with all status-0 jobs in ascending id order means they all fit on one page, in
        // that order.
        await(() -> shown(activity).equals(bossJobs(0)));
        tap(tabs, "正在招");
        // This tab shows a full page of status-1 jobs. The load-more at the end shows there are
        // more than 10.
        await(() -> shown(activity).size() == 10 && bossJobs(1).containsAll(shown(activity)));

        long closed = tapFirstCard(activity, R.id.tv_close);
        tap(() -> activity.getWindow().getDecorView(), "确定");
        await(() -> "招工信息已关闭".equals(ShadowToast.getTextOfLatestToast()));
        // Closing asks for confirmation and then stores status 3.
        assertEquals(3, job(closed).get("status").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later the list has reloaded: still a full page, now without the closed id.
        await(() -> shown(activity).size() == 10 && !shown(activity).contains(closed));

        // autoLoadMore returns true when it starts a load. Afterwards the list holds every
        // status-1 job, in any order.
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> shown(activity).stream().sorted().collect(Collectors.toList()).equals(bossJobs(1)));
    }

    /**
     * Measures and lays out the list the same way as tapFirstCard, without clicking.
     */
    private static View firstCard(BaseActivity<?> activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void aCardShowsTheButtonsOfItsOwnStatus() {
        BaseActivity<?> activity = openManagePage();
        Supplier<View> tabs = () -> activity.findViewById(R.id.tabSegment1);
        tap(tabs, "已招满");
        await(() -> shown(activity).stream().sorted().collect(Collectors.toList()).equals(bossJobs(3)));
        // A status-3 card hides its close button, while a status-0 card shows its status name and
        // keeps the button.
        assertEquals(View.GONE, firstCard(activity).findViewById(R.id.tv_close).getVisibility());
        tap(tabs, "审核中");
        await(() -> shown(activity).equals(bossJobs(0)));
        assertEquals("审核中", ((TextView) firstCard(activity).findViewById(R.id.tv_status_name)).getText().toString());
        assertEquals(View.VISIBLE, firstCard(activity).findViewById(R.id.tv_close).getVisibility());
    }

    @Test
    public void closingFromTheBossTabKeepsThePageAndReloadsTheList() {
        signIn("boss01", "123456");
        BaseActivity<?> page5 = openPage(RecruitmentFragment.class, null);
        await(() -> shown(page5).size() == 10 && shown(page5).get(0) != null);
        long closed = tapFirstCard(page5, R.id.tv_close);
        tap(() -> page5.getWindow().getDecorView(), "确定");
        await(() -> "招工信息已关闭".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Closing from RecruitmentFragment refreshes that list and keeps its activity open, and
        // the closed id is still listed there.
        await(() -> "信息列表已刷新".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page5.isFinishing());
        assertTrue(shown(page5).contains(closed));
    }

    /** A pull-up whose call fails (here: the token is gone) stops the footer, on both manage pages. */
    @Test
    public void aFailedLoadMoreStopsTheFooter() {
        signIn("boss01", "123456");
        BaseActivity<?> page5 = openPage(RecruitmentFragment.class, null);
        await(() -> shown(page5).size() == 10 && shown(page5).get(0) != null);
        BaseActivity<?> activity = openManagePage();
        // Clearing the access token makes the next load-more call fail with the server's sign-in
        // message.
        XHttpSDK.setAccessToken(null);
        for (BaseActivity<?> page : List.of(page5, activity)) {
            // Reset for each page, so the wait sees the toast from this page's call and not the
            // previous page's.
            ShadowToast.reset();
            SmartRefreshLayout layout = page.findViewById(R.id.refreshLayout);
            assertTrue(layout.autoLoadMore());
            await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // After the failure the footer is back in RefreshState.None instead of staying in a
            // loading state.
            assertEquals(RefreshState.None, layout.getState());
        }
    }

    @Test
    public void editFromACardChangesThePosting() {
        BaseActivity<?> activity = openManagePage();
        long id = tapFirstCard(activity, R.id.tv_edit);
        // Read before the edit, to check that the submit keeps it.
        int jobType = job(id).get("jobType").getAsInt();
        FJEditTextCount details = activity.findViewById(R.id.fjEdit);
        // The editor shows the stored content trimmed and with HTML tags removed, so "<p>x</p>"
        // appears as "x".
        assertEquals(job(id).get("content").getAsString().replaceAll("<[^>]+>", ""), details.getText().trim());
        assertEquals(job(id).get("jobCategoryName").getAsString(), ((TextView) activity.findViewById(R.id.tv_kind_text)).getText().toString());

        details.setText("工期延长到四个月，另招小工一名。");
        activity.findViewById(R.id.sb_submit).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The edit changes the same record, found by the card's id.
        assertEquals("工期延长到四个月，另招小工一名。", job(id).get("content").getAsString());
        assertEquals("an edit keeps the job type", jobType, job(id).get("jobType").getAsInt());
    }

    @Test
    public void detailShowsThePostingOpensTheEditorAndClosesIt() {
        BaseActivity<?> activity = openManagePage();
        long id = tapFirstCard(activity, 0);
        String title = job(id).get("title").getAsString();
        await(() -> activity.findViewById(R.id.sb_close_job) != null);
        // the detail page's own title: the card under it has a tv_title too
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The newest fragment, last in getFragments(), is the detail page.
        TextView detailTitle = pages.get(pages.size() - 1).requireView().findViewById(R.id.tv_title);
        await(() -> title.contentEquals(detailTitle.getText()));

        activity.findViewById(R.id.sb_edit_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor opened from the detail page is filled from the same posting. Back then
        // returns to the detail page.
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title_text)).getText().toString());
        assertEquals(job(id).get("linkPhone").getAsString(),
                ((SuperTextView) activity.findViewById(R.id.st_modify_job_phone)).getCenterString());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.sb_close_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(() -> activity.getWindow().getDecorView(), "确定");
        await(() -> "招工信息已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, job(id).get("status").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the posting is closed, the detail page is gone, so its close button is no longer in
        // the activity.
        assertNull(activity.findViewById(R.id.sb_close_job));
    }
}
