/*
 * Drives the recruit-posting form as a signed-in boss and then reads the saved posting back from
 * the backend's job records. The first test fills each required field in turn and presses submit
 * between steps, to see which missing field the form reports next. Small helpers find views by id
 * or by text, open a row and flush the main looper, and type into whichever input dialog is
 * showing. Dialogs, toasts and page switches are posted to the main looper, so each UI step is
 * followed by idling it, or the next lookup would find nothing yet. The second test covers the tag
 * editor's custom tags and checks that they come back to the form.
 */
package com.bribevo.employment.fragment.recruit;

import static com.bribevo.employment.TestViews.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.TestViews;
import com.bribevo.employment.core.BaseActivity;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fj.edittextcount.lib.FJEditTextCount;

@RunWith(RobolectricTestRunner.class)
public class RecruitIssueFragmentTest extends BackendTest {

    /**
     * The salary, input and menu dialogs are found under the activity's decor view rather than the
     * fragment's layout, so every dialog lookup starts here.
     */
    private static View decor(BaseActivity<?> activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Rows are SuperTextView items. Their centre text holds either the chosen value or a
     * placeholder, and that text is what the assertions compare.
     */
    private static String row(BaseActivity<?> activity, int id) {
        return ((SuperTextView) activity.findViewById(id)).getCenterString();
    }

    /**
     * performClick runs the listener at once, but whatever it posts, such as a page switch or a
     * dialog show, waits on the main looper. idle() runs that work before the caller looks for the
     * result.
     */
    private static void open(BaseActivity<?> activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the input dialog on screen and taps its button. */
    private static void input(BaseActivity<?> activity, String text, String button) {
        // A one-element array lets the lambda given to await keep the field it finds.
        EditText[] field = {null};
        await(() -> {
            // Keeps the last shown EditText in traversal order, so fields hidden behind the dialog
            // are passed over. The wait ends only when both the field and the named button exist.
            for (TextView view : TestViews.texts(decor(activity), new ArrayList<>())) {
                if (view instanceof EditText && view.isShown()) {
                    field[0] = (EditText) view;
                }
            }
            return field[0] != null && textView(decor(activity), button) != null;
        });
        field[0].setText(text);
        tap(() -> decor(activity), button);
        // Idling for a second lets delayed callbacks posted by the tap run before the next step
        // looks at toasts or rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a DialogX menu item as a finger does: the menu takes a tap after a touch down, 100 ms after the last. */
    private static void menuTap(BaseActivity<?> activity, String text) throws InterruptedException {
        await(() -> textView(decor(activity), text) != null);
        View list = textView(decor(activity), text);
        // The item text must sit inside an AdapterView. The loop climbs the parents until it
        // reaches it.
        while (!(list instanceof AdapterView)) {
            list = (View) list.getParent();
        }
        // A touch down followed by a cancel registers a touch on the list without selecting an
        // item.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Thread.sleep waits in real time rather than idling the looper. 150 ms leaves a margin
        // over the 100 ms the menu needs.
        Thread.sleep(150);
        tap(() -> decor(activity), text);
    }

    @Test
    public void publishesThePostingWithItsValues() throws InterruptedException {
        signIn("boss01", "123456");
        // Counted first, so the test can show that no job is saved while the form is incomplete
        // and exactly one is saved after the final submit.
        int before = server.records("job").size();
        BaseActivity<?> activity = openPage(RecruitIssueFragment.class, null);
        // Submit reports only the first missing field. The following submits show the order of the
        // checks: address, then job kind, then details.
        activity.findViewById(R.id.sb_submit).performClick();
        assertEquals("请选择工作地址", ShadowToast.getTextOfLatestToast());

        open(activity, R.id.ssBtn_issue_choose_local);
        tap(() -> activity.findViewById(R.id.listview), "长安工业园");
        // Choosing the saved address fills in its full text. The posted jobUserAddress later
        // carries that entry's id, 3.
        assertEquals("广东省东莞市长安镇长安镇工业园3号厂房", ((TextView) activity.findViewById(R.id.tv_my_address)).getText().toString());

        activity.findViewById(R.id.sb_submit).performClick();
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        open(activity, R.id.ssBtn_issue_work_kinds);
        // The kind picker needs a choice and then its confirm button. The picked name shows on
        // tv_kind_text and is posted as jobCategoryId 111.
        tap(() -> activity.findViewById(R.id.rv_detail), "木工");
        tap(() -> activity.findViewById(R.id.btn_confirm_options), "确定");
        assertEquals("木工", ((TextView) activity.findViewById(R.id.tv_kind_text)).getText().toString());
        activity.findViewById(R.id.sb_submit).performClick();
        assertEquals("请输入招工详情", ShadowToast.getTextOfLatestToast());
        ((FJEditTextCount) activity.findViewById(R.id.fjEdit)).setText("长安工业园招木工两名，做模板，工期两个月。");

        open(activity, R.id.st_modify_salary);
        // A start of 300 with an end of 200 is refused with a toast, and the row keeps its
        // placeholder. Raising the end to 400 gives "300-400元/日", which is posted as salaryStart
        // 300 and salaryEnd 400.
        tap(() -> decor(activity).findViewById(R.id.num_salary_start), "300");
        tap(() -> decor(activity).findViewById(R.id.num_salary_end), "200");
        decor(activity).findViewById(R.id.btn_submit).performClick();
        assertEquals("薪资范围选择错误，起始薪资大于结束薪资", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", row(activity, R.id.st_modify_salary));
        tap(() -> decor(activity).findViewById(R.id.num_salary_end), "400");
        decor(activity).findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("300-400元/日", row(activity, R.id.st_modify_salary));

        open(activity, R.id.st_modify_job_link_man);
        // "王2" is refused and the row keeps its placeholder. The next input goes into the dialog
        // that is still open.
        input(activity, "王2", "确定");
        assertEquals("输入的联系人名称不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("填写联系人", row(activity, R.id.st_modify_job_link_man));
        input(activity, "王师傅", "确定");
        assertEquals("王师傅", row(activity, R.id.st_modify_job_link_man));
        open(activity, R.id.st_modify_job_phone);
        input(activity, "13912345678", "确定");
        open(activity, R.id.st_modify_settlement);
        // Both menu items stay selected. After confirm they are posted joined by a space.
        menuTap(activity, "月结");
        menuTap(activity, "日结");
        tap(() -> decor(activity), "确定");
        open(activity, R.id.st_modify_person_num);
        // The person-count picker is a dialog, reached through ShadowDialog. Wheel position 2
        // followed by confirm is posted as personNum 2.
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        picker.getWheelView().performItemClick(null, 2, 2);
        textView(picker.getWindow().getDecorView(), "确定").performClick();
        open(activity, R.id.btn_modify_job_tags);
        tap(() -> activity.findViewById(R.id.flowlayout_source), "兼职");
        // btn_save leaves the tag page and returns its choice to the form. The welfare tags go
        // through the same steps.
        open(activity, R.id.btn_save);
        open(activity, R.id.btn_modify_welfare_tags);
        tap(() -> activity.findViewById(R.id.flowlayout_source), "包住");
        open(activity, R.id.btn_save);
        // None of the refused submits added a record.
        assertEquals(before, server.records("job").size());

        activity.findViewById(R.id.sb_submit).performClick();
        await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> jobs = server.records("job");
        assertEquals(before + 1, jobs.size());
        JsonObject job = jobs.get(jobs.size() - 1);
        // uid 1 is the boss01 account signed in above.
        assertEquals(1, job.get("uid").getAsInt());
        assertEquals("111", job.get("jobCategoryId").getAsString());
        assertEquals("长安工业园招木工两名，做模板，工期两个月。", job.get("content").getAsString());
        assertEquals(300, job.get("salaryStart").getAsInt());
        assertEquals(400, job.get("salaryEnd").getAsInt());
        assertEquals("王师傅", job.get("linkMan").getAsString());
        assertEquals("13912345678", job.get("linkPhone").getAsString());
        assertEquals("月结 日结", job.get("settlementMode").getAsString());
        assertEquals(2, job.get("personNum").getAsInt());
        assertEquals("兼职", job.get("jobTags").getAsString());
        assertEquals("包住", job.get("welfareTags").getAsString());
        assertEquals(3, job.getAsJsonObject("jobUserAddress").get("id").getAsInt());

        // After the success toast and a second of idling, the activity shows the tab bar
        // tabSegment1, the one the manage list uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(activity.findViewById(R.id.tabSegment1));
    }

    @Test
    public void editedTagsComeBackToTheForm() {
        signIn("boss01", "123456");
        BaseActivity<?> activity = openPage(RecruitIssueFragment.class, null);
        open(activity, R.id.btn_modify_job_tags);
        // The preset chip is picked before any custom tags are added.
        tap(() -> activity.findViewById(R.id.flowlayout_source), "兼职");

        open(activity, R.id.tv_add_tag);
        // A five-character tag is refused with a toast. The dialog stays open, so the next input
        // goes in without tapping tv_add_tag again.
        input(activity, "五个字标签", "添加");
        assertEquals("输入标签内容不合法", ShadowToast.getTextOfLatestToast());
        input(activity, "会看图纸", "添加");
        open(activity, R.id.tv_add_tag);
        input(activity, "夜班", "添加");
        ViewGroup chips = activity.findViewById(R.id.tagcontainerLayout);
        // Three chips: the picked preset and the two custom tags.
        assertEquals(3, chips.getChildCount());

        open(activity, R.id.btn_save);
        FlowLayout tags = activity.findViewById(R.id.tag_layout_jog_tags);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            shown.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        // Sorted, because the test does not check the order in which the form shows the tags.
        shown.sort(null);
        assertEquals(List.of("会看图纸", "兼职", "夜班"), shown);
    }
}
