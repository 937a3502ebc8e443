/*
 * Submits feedback through the feedback page and checks both the backend's feedback records and
 * the page's reaction. The confirm helper fills the text, taps submit and then the confirming
 * button of a dialog. It idles the main looper after each click so the dialog appears and its
 * action runs. One test expects a saved record tied to the signed-in user and the page closing
 * after a delay; the other expects text that is too short to be refused with nothing stored.
 */
package com.bribevo.employment.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.TestViews;
import com.google.gson.JsonObject;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import android.widget.EditText;

@RunWith(RobolectricTestRunner.class)
public class FeedBackFragmentTest extends BackendTest {

    private BaseActivity<?> openFeedback() {
        return openPage(FeedBackFragment.class, null);
    }

    private static void confirm(BaseActivity<?> activity, String content) {
        MultiLineEditText input = activity.findViewById(R.id.edit_content);
        // MultiLineEditText wraps its editable field, so the text is set on every EditText child
        // rather than on the wrapper.
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                ((EditText) input.getChildAt(i)).setText(content);
            }
        }
        activity.findViewById(R.id.btn_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirming button lives in a dialog, so it is looked up from the window's decor view
        // instead of the activity's content.
        View root = activity.getWindow().getDecorView();
        TestViews.textView(root, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackIsSavedForTheUserAndThePageCloses() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openFeedback();
        ((EditText) activity.findViewById(R.id.et_contact)).setText("13800000002");
        String content = "招工信息里的电话打不通，希望尽快核实一下这条信息的真实性。";
        confirm(activity, content);

        await(() -> "感谢您提交反馈意见，客服会及时跟进处理".equals(ShadowToast.getTextOfLatestToast()));
        // The newest record is taken to be the last one; uid 2 is the account worker01 signs in as
        // here.
        List<JsonObject> saved = server.records("feedback");
        JsonObject last = saved.get(saved.size() - 1);
        assertEquals(content, last.get("content").getAsString());
        assertEquals("13800000002", last.get("contact").getAsString());
        assertEquals(2, last.get("uid").getAsInt());

        // The page closes only after a delay: it is still open right after the toast and is
        // finishing once the looper has run 2 seconds ahead.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shortFeedbackIsNotSent() {
        signIn("worker01", "123456");
        int before = server.records("feedback").size();
        BaseActivity<?> activity = openFeedback();
        confirm(activity, "二十个字以内的反馈");
        assertEquals("反馈内容不能为空,且大于20个汉字", ShadowToast.getTextOfLatestToast());
        // Running the looper ahead gives any late request time to land before the count is
        // compared with the one taken before opening the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, server.records("feedback").size());
    }
}
