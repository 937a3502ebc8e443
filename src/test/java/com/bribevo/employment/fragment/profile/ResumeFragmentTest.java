/*
 * Tests the resume page's edits against the backend and holds helpers that other profile tests
 * import. signInNew creates a candidate and signs them in by SMS code, type fills the last visible
 * text box, and user finds a backend user by phone. Each edit test signs in its own phone and
 * stores its uid. resume() and field() then read that uid's record afresh so that await sees saved
 * changes. Education, contact phone, hoped-for work kinds with a per-kind salary, and the
 * self-introduction are each set through the UI and checked both in the record and on screen.
 */
package com.bribevo.employment.fragment.profile;

import static com.bribevo.employment.TestViews.textView;
import static com.bribevo.employment.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.entity.LoginInfo;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.http.bean.ResumeInfoVo;
import com.bribevo.employment.utils.TokenUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xpage.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class ResumeFragmentTest extends BackendTest {

    /** Types into the last text box shown under root (an input dialog is added last). */
    static void type(View root, String text) {
        // The loop overwrites box each time, so the last shown EditText in traversal order wins.
        // If none is shown, box stays null and setText throws a NullPointerException.
        EditText box = null;
        for (TextView view : texts(root, new ArrayList<>())) {
            box = view instanceof EditText && view.isShown() ? (EditText) view : box;
        }
        box.setText(text);
    }

    static String text(BaseActivity<?> activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs a new candidate in with an SMS code, as the login page does, and answers their uid: the
     * edits then touch no seeded account that other tests read.
     */
    static long signInNew(String phone) {
        // Flags set by the subscriber callbacks: index 0 once the code is sent, index 1 once the
        // login info is saved.
        boolean[] done = {false, false};
        XHttpProxy.proxy(TestApi.IAuthorization.class).sendCode(phone).subscribeWith(new NoTipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object answer) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
        // The code is read from the test server only after sendCode has answered, so a code has
        // been issued for this phone.
        XHttpProxy.proxy(TestApi.IAuthorization.class).loginByMobile(phone, server.lastSmsCode(phone))
                .subscribeWith(new NoTipRequestSubscriber<LoginInfo>() {
                    @Override
                    protected void onSuccess(LoginInfo loginInfo) {
                        // done[1] takes the result of saveLoginInfo, so the wait ends only if
                        // saving reports success.
                        done[1] = TokenUtils.saveLoginInfo(loginInfo);
                    }
                });
        await(() -> done[1]);
        return user(phone).get("uid").getAsLong();
    }

    static JsonObject user(String phone) {
        // findFirst().get() throws when no user record has this phone.
        return server.records("user").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().get();
    }

    /**
     * Set by openResume. resume() and field() use it to pick this test's resume record.
     */
    private long uid;

    private JsonObject resume() {
        return server.records("resume").stream().filter(r -> r.get("uid").getAsLong() == uid).findFirst().get();
    }

    private String field(String name) {
        JsonElement value = resume().get(name);
        // A missing field and a JSON null both read as null, so a field never set, such as
        // jobLinkPhone, can be asserted null.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String salaryOf(long categoryId) {
        // Walks the per-category configs and returns the salary name of the entry whose
        // jobCategoryId matches, or null if none does.
        for (JsonElement e : resume().getAsJsonArray("categoryConfigInfoList")) {
            if (e.getAsJsonObject().get("jobCategoryId").getAsLong() == categoryId) {
                return e.getAsJsonObject().get("salaryName").getAsString();
            }
        }
        return null;
    }

    private BaseActivity<?> openResume(String phone) {
        uid = signInNew(phone);
        BaseActivity<?> activity = openPage(ResumeFragment.class, new Bundle());
        // The nickname appearing in the header means the page has finished its first load.
        await(() -> user(phone).get("nickname").getAsString().equals(text(activity, R.id.tv_nike_name)));
        return activity;
    }

    @Test
    public void editsTheResumeOnTheBackend() {
        BaseActivity<?> activity = openResume("13700000101");
        Supplier<View> decor = () -> activity.getWindow().getDecorView();
        assertEquals(field("jobStateName"), text(activity, R.id.tv_switch_find_state));

        activity.findViewById(R.id.tv_education).performClick();
        // The education picker is a dialog, so its views are found through the latest dialog's
        // window, looked up on each tap.
        Supplier<View> picker = () -> ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(picker, "大学本科");
        tap(picker, "确定");
        // The record holds a code while the row shows a name. This choice must save as 3 and
        // display as the picked label.
        await(() -> "3".equals(field("education")));
        await(() -> "大学本科".equals(text(activity, R.id.tv_education)));

        activity.findViewById(R.id.btn_job_link_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page refuses this eleven-digit number with a toast, and jobLinkPhone stays null.
        type(decor.get(), "12345678901");
        tap(decor, "确定");
        assertEquals("输入的手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(field("jobLinkPhone"));
        type(decor.get(), "13912345678");
        tap(decor, "确定");
        await(() -> "13912345678".equals(field("jobLinkPhone")));

        activity.findViewById(R.id.tv_job_hope_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Supplier<View> detail = () -> activity.findViewById(R.id.rv_detail);
        tap(detail, "钢筋工");
        tap(detail, "泥瓦工");
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        // The two picked kinds are saved as ids 112 and 113 in one comma-joined string. Their rows
        // then appear in the list below.
        await(() -> "112,113".equals(field("jobCategory")));
        Supplier<View> rows = () -> activity.findViewById(R.id.listview);
        await(() -> textView(rows.get(), "泥瓦工") != null);

        // Opens the salary picker on the row that still shows the placeholder text.
        tap(rows, "请选择");
        tap(() -> activity.findViewById(R.id.num_salary_start), "300");
        tap(decor, "确定");
        // Picking only a start of 300 is refused with a toast saying the start exceeds the end.
        // Only after an end of 400 is picked does the save go through.
        assertEquals("薪资范围选择错误，起始薪资大于结束薪资", ShadowToast.getTextOfLatestToast());
        tap(() -> activity.findViewById(R.id.num_salary_end), "400");
        tap(decor, "确定");
        // The daily range is saved on the config for category 112 and shown on its row.
        await(() -> "300-400元/日".equals(salaryOf(112)));
        await(() -> textView(rows.get(), "300-400元/日") != null);
    }

    @Test
    public void theSelfIntroductionComesBackAndIsSaved() {
        BaseActivity<?> activity = openResume("13700000102");
        activity.findViewById(R.id.btn_self_intro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(activity.findViewById(R.id.fjEdit), "会木工也会水电");
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "会木工也会水电".equals(field("introduce")));
        await(() -> "会木工也会水电".equals(text(activity, R.id.tv_self_intro)));
    }

    @Test
    public void aResumeWithoutAuthFlagsReadsAsNotAuthenticated() {
        // Only a nickname is given, so both auth getters must read false.
        ResumeInfoVo resume = GsonUtils.fromJson("{\"nickname\":\"李师傅\"}", ResumeInfoVo.class);
        assertFalse(resume.getRealNameAuth());
        assertFalse(resume.getEnterpriseAuth());
    }
}
