/*
 * Drives the basics-info page under Robolectric against the backend that BackendTest provides. The
 * first test picks a salary in a dialog. It then enters phone numbers in another dialog: a
 * ten-digit number must raise a toast and leave the row unchanged, and an eleven-digit one must be
 * shown. The second test signs in as a worker and follows the started intent into a new
 * BaseActivity. There it checks that the job-seeking form shows the seeded work kind and then the
 * kinds picked in the option panel, joined by an enumeration comma.
 */
package com.bribevo.employment.fragment.profile;

import static com.bribevo.employment.TestViews.textView;
import static com.bribevo.employment.fragment.profile.ResumeFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class BasicsInfoFragmentTest extends BackendTest {

    @Test
    public void showsThePickedSalaryAndAValidPhone() {
        BaseActivity<?> activity = openPage(BasicsInfoFragment.class, new Bundle());
        // The decor is looked up on every use because dialogs add their views after the click, so
        // a view captured once would miss them.
        Supplier<View> decor = () -> activity.getWindow().getDecorView();

        activity.findViewById(R.id.stv_job_salary).performClick();
        tap(decor, "月薪");
        tap(decor, "确定");
        assertNotNull(textView(activity.findViewById(R.id.stv_job_salary), "1000-2000元/月"));

        activity.findViewById(R.id.stv_phone_number).performClick();
        // The phone dialog is posted to the main looper. Idling first lets it appear before type
        // looks for its text box.
        shadowOf(Looper.getMainLooper()).idle();
        // With only ten digits the number is refused with a toast, and the row must not show it.
        type(decor.get(), "1391234567");
        tap(decor, "确定");
        assertEquals("输入的手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(textView(activity.findViewById(R.id.stv_phone_number), "1391234567"));
        type(decor.get(), "13912345678");
        tap(decor, "确定");
        assertNotNull(textView(activity.findViewById(R.id.stv_phone_number), "13912345678"));
    }

    @Test
    public void theFindJobInfoFormShowsThePickedWorkKinds() {
        signIn("worker01", "123456");
        BaseActivity<?> basics = openPage(BasicsInfoFragment.class, new Bundle());
        basics.findViewById(R.id.stv_modify_kind).performClick();
        // The click starts a separate activity rather than pushing a fragment, so the test builds
        // that activity from the recorded intent to reach the form.
        Intent next = shadowOf(basics).getNextStartedActivity();
        BaseActivity<?> activity = Robolectric.buildActivity(BaseActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(textView(activity.findViewById(R.id.tl_work_kind), "后端"));

        activity.findViewById(R.id.stv_modify_kind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Supplier<View> detail = () -> activity.findViewById(R.id.rv_detail);
        tap(detail, "木工");
        tap(detail, "钢筋工");
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        assertNotNull(textView(activity.findViewById(R.id.stv_modify_kind), "木工、钢筋工"));
    }
}
