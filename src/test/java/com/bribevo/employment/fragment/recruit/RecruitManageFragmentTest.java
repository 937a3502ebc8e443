package com.bribevo.employment.fragment.recruit;

import static org.junit.Assert.assertEquals;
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
        return server.records("job").stream().filter(j -> j.get("uid").getAsLong() == 1 && j.get("status").getAsInt() == status)
                .map(j -> j.get("id").getAsLong()).sorted().collect(Collectors.toList());
    }

    private static JsonObject job(long id) {
        return server.records("job").stream().filter(j -> j.get("id").getAsLong() == id).findFirst().get();
    }

    /** Taps a view of the first card of the list. */
    private static long tapFirstCard(BaseActivity<?> activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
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
        await(() -> shown(activity).size() == 10 && shown(activity).get(0) != null);
        return activity;
    }

    @Test
    public void listsTheBossPostingsPerTabAndClosesOne() {
        signIn("boss01", "123456");
        BaseActivity<?> page5 = openPage(RecruitmentFragment.class, null);
        await(() -> shown(page5).size() == 10 && shown(page5).get(0) != null);
        BaseActivity<?> activity = openManagePage();
        assertEquals(shown(page5), shown(activity));

        Supplier<View> tabs = () -> activity.findViewById(R.id.tabSegment1);
        tap(tabs, "审核中");
        await(() -> shown(activity).equals(bossJobs(0)));
        tap(tabs, "正在招");
        await(() -> shown(activity).size() == 10 && bossJobs(1).containsAll(shown(activity)));

        long closed = tapFirstCard(activity, R.id.tv_close);
        tap(() -> activity.getWindow().getDecorView(), "确定");
        await(() -> "招工信息已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, job(closed).get("status").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> shown(activity).size() == 10 && !shown(activity).contains(closed));

        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> shown(activity).stream().sorted().collect(Collectors.toList()).equals(bossJobs(1)));
    }

    @Test
    public void editFromACardChangesThePosting() {
        BaseActivity<?> activity = openManagePage();
        long id = tapFirstCard(activity, R.id.tv_edit);
        int jobType = job(id).get("jobType").getAsInt();
        FJEditTextCount details = activity.findViewById(R.id.fjEdit);
        assertEquals(job(id).get("content").getAsString().replaceAll("<[^>]+>", ""), details.getText().trim());
        assertEquals(job(id).get("jobCategoryName").getAsString(), ((TextView) activity.findViewById(R.id.tv_kind_text)).getText().toString());

        details.setText("工期延长到四个月，另招小工一名。");
        activity.findViewById(R.id.sb_submit).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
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
        TextView detailTitle = pages.get(pages.size() - 1).requireView().findViewById(R.id.tv_title);
        await(() -> title.contentEquals(detailTitle.getText()));

        activity.findViewById(R.id.sb_edit_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        assertNull(activity.findViewById(R.id.sb_close_job));
    }
}
