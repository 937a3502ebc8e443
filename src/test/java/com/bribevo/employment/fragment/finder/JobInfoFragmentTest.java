/*
 * Tests the posting detail page. The first test opens the server's first job for a second worker.
 * It checks the masked phone and the salary and welfare tags, collects the job, and tries to send
 * a complaint without a reason. The second test opens an id the server lacks, with no one signed
 * in. It then checks that the refresh stops and that collecting stores nothing.
 */
package com.bribevo.employment.fragment.finder;

import static com.bribevo.employment.TestViews.texts;
import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class JobInfoFragmentTest extends BackendTest {

    @Test
    public void postingShowsCollectsAndAsksForAReportReason() {
        signIn("worker02", "abc12345");
        JsonObject job = server.records("job").get(0);
        Bundle args = new Bundle();
        args.putLong("jobInfoId", job.get("id").getAsLong());
        BaseActivity<?> activity = openPage(JobInfoFragment.class, args);
        await(() -> job.get("title").getAsString().contentEquals(((TextView) activity.findViewById(R.id.tv_title)).getText()));

        String phone = job.get("linkPhone").getAsString();
        // Keeps the first three characters and everything from the eighth on, with four stars
        // between; 12345678901 would show as 123****8901.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((TextView) activity.findViewById(R.id.tv_job_link_phone1)).getText().toString());
        // Only the start of the tag is compared, so the unit after the slash is not checked.
        String salary = job.get("salaryStart").getAsInt() + "-" + job.get("salaryEnd").getAsInt() + "元/";
        assertTrue(texts(activity.findViewById(R.id.tag_layout), new ArrayList<>()).stream().anyMatch(t -> t.getText().toString().startsWith(salary)));
        assertNotNull(textView(activity.findViewById(R.id.tag_layout), "包吃住"));
        assertNotNull(textView(activity.findViewById(R.id.tag_layout), "长期工"));

        activity.findViewById(R.id.ssBtn_collect).performClick();
        // Waits until the server holds a collection with uid 3 and this job's id as itemId.
        await(() -> server.records("collection").stream().anyMatch(c -> c.get("uid").getAsLong() == 3
                && c.get("itemId").getAsLong() == job.get("id").getAsLong()));

        activity.findViewById(R.id.sb_complaint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Committing with no reason chosen only toasts; the commit button is still shown, so the
        // dialog stays open.
        activity.findViewById(R.id.btn_confirm_commit).performClick();
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_confirm_commit).isShown());
    }

    @Test
    public void aFailedLoadEndsTheRefreshAndCollectWaitsForThePosting() {
        Bundle args = new Bundle();
        // An id the seeded job records are expected not to hold; with no sign-in the load fails.
        args.putLong("jobInfoId", 999999);
        BaseActivity<?> activity = openPage(JobInfoFragment.class, args);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefresh);
        // Any toast together with an idle refresh state shows that the failed load closed the
        // refresh.
        await(() -> ShadowToast.getTextOfLatestToast() != null && refresh.getState() == RefreshState.None);
        // Collecting before a posting has loaded must not create a collection record for that id.
        activity.findViewById(R.id.ssBtn_collect).performClick();
        assertTrue(server.records("collection").stream().noneMatch(c -> c.get("itemId").getAsLong() == 999999));
    }
}
