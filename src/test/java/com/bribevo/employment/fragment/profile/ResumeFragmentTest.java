package com.bribevo.employment.fragment.profile;

import static com.bribevo.employment.TestViews.click;
import static com.bribevo.employment.TestViews.textView;
import static com.bribevo.employment.TestViews.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class ResumeFragmentTest extends BackendTest {

    static void tap(Supplier<View> root, String text) {
        await(() -> root.get() != null && textView(root.get(), text) != null);
        click(textView(root.get(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the last text box shown under root (an input dialog is added last). */
    static void type(View root, String text) {
        EditText box = null;
        for (TextView view : texts(root, new ArrayList<>())) {
            box = view instanceof EditText && view.isShown() ? (EditText) view : box;
        }
        box.setText(text);
    }

    static String text(BaseActivity<?> activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject resume() {
        return server.records("resume").stream().filter(r -> r.get("uid").getAsLong() == 2).findFirst().get();
    }

    private static String salaryOf(long categoryId) {
        for (JsonElement e : resume().getAsJsonArray("categoryConfigInfoList")) {
            if (e.getAsJsonObject().get("jobCategoryId").getAsLong() == categoryId) {
                return e.getAsJsonObject().get("salaryName").getAsString();
            }
        }
        return null;
    }

    private static BaseActivity<?> openResume() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(ResumeFragment.class, new Bundle());
        String nickname = server.records("user").stream().filter(u -> u.get("uid").getAsLong() == 2).findFirst().get().get("nickname").getAsString();
        await(() -> nickname.equals(text(activity, R.id.tv_nike_name)));
        return activity;
    }

    @Test
    public void editsTheResumeOnTheBackend() {
        BaseActivity<?> activity = openResume();
        Supplier<View> decor = () -> activity.getWindow().getDecorView();
        assertEquals(resume().get("educationName").getAsString(), text(activity, R.id.tv_education));
        assertEquals(resume().get("jobLinkPhone").getAsString(), text(activity, R.id.tv_job_link_phone));

        activity.findViewById(R.id.tv_education).performClick();
        Supplier<View> picker = () -> ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(picker, "大学本科");
        tap(picker, "确定");
        await(() -> resume().get("education").getAsInt() == 3);
        await(() -> "大学本科".equals(text(activity, R.id.tv_education)));

        String phone = resume().get("jobLinkPhone").getAsString();
        activity.findViewById(R.id.btn_job_link_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(decor.get(), "12345678901");
        tap(decor, "确定");
        assertEquals("输入的手机号码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, resume().get("jobLinkPhone").getAsString());
        type(decor.get(), "13912345678");
        tap(decor, "确定");
        await(() -> "13912345678".equals(resume().get("jobLinkPhone").getAsString()));

        activity.findViewById(R.id.tv_job_hope_category).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Supplier<View> detail = () -> activity.findViewById(R.id.rv_detail);
        tap(detail, "钢筋工");
        tap(detail, "泥瓦工");
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        await(() -> "112,113".equals(resume().get("jobCategory").getAsString()));
        Supplier<View> rows = () -> activity.findViewById(R.id.listview);
        await(() -> textView(rows.get(), "泥瓦工") != null);

        tap(rows, "请选择");
        tap(() -> activity.findViewById(R.id.num_salary_start), "300");
        tap(decor, "确定");
        assertEquals("薪资范围选择错误，起始薪资大于结束薪资", ShadowToast.getTextOfLatestToast());
        tap(() -> activity.findViewById(R.id.num_salary_end), "400");
        tap(decor, "确定");
        await(() -> "300-400元/日".equals(salaryOf(112)));
        await(() -> textView(rows.get(), "300-400元/日") != null);
    }

    @Test
    public void theSelfIntroductionComesBackAndIsSaved() {
        BaseActivity<?> activity = openResume();
        activity.findViewById(R.id.btn_self_intro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(activity.findViewById(R.id.fjEdit), "会木工也会水电");
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "会木工也会水电".equals(resume().get("introduce").getAsString()));
        await(() -> "会木工也会水电".equals(text(activity, R.id.tv_self_intro)));
    }
}
