/*
 * Checks the task centre web page and the two real-name steps. The first test expects the task
 * centre to load its bundled page and to expose an Android bridge whose toRecord method pushes the
 * points record page. The second fills in the name and id number through the dialogs their rows
 * open. It then shows that moving to step two needs the agreement box ticked and that step one can
 * be reached again, judging each step by which layout is visible.
 */
package com.bribevo.employment.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.TestViews;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.widget.SmoothCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserTaskCenterFragmentTest extends BackendTest {

    @Test
    public void taskCentreLoadsItsPageAndItsBridgeOpensTheRecord() throws Exception {
        BaseActivity<?> activity = openPage(UserTaskCenterFragment.class, null);
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        assertEquals("file:///android_asset/taskCenter/index.html", shadowOf(web).getLastLoadedUrl());
        activity.getAssets().open("taskCenter/index.html").close();
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        assertNotNull(bridge);

        // Here the bridge is called on the test thread, and idling lets its navigation finish
        // before the top fragment is checked.
        bridge.getClass().getMethod("toRecord").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(pages.size() - 1) instanceof UserIntegralRecordFragment);
    }

    /**
     * Clicking a row opens an input dialog; the first visible EditText under the window is filled
     * and the dialog's confirm button pressed, idling after each click so the dialog exists and
     * then its action runs.
     */
    private static void input(BaseActivity<?> activity, int row, String text) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        EditText field = find(root);
        field.setText(text);
        TestViews.textView(root, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first EditText. A nested match is kept only if it is
     * shown, so hidden fields are skipped, while the root itself is returned without that check.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void realNameAuthGoesToStepTwoAndBack() {
        BaseActivity<?> activity = openPage(RealNameAuthFragment.class, null);
        View identity = activity.findViewById(R.id.lt_identity);
        View idCard = activity.findViewById(R.id.lt_id_card);
        assertTrue(identity.isShown());

        input(activity, R.id.stv_name, "李师傅");
        input(activity, R.id.stv_id_number, "440300199011110011");
        // The box starts unticked, so the step change is refused with a toast and step one stays
        // visible.
        activity.findViewById(R.id.to_step2).performClick();
        assertEquals("请阅读并同意实名认证协议", ShadowToast.getTextOfLatestToast());
        assertTrue(identity.isShown());

        ((SmoothCheckBox) activity.findViewById(R.id.cb_check_box)).setChecked(true);
        activity.findViewById(R.id.to_step2).performClick();
        assertTrue(idCard.isShown());
        assertEquals(View.GONE, identity.getVisibility());

        // Going back hides step two and shows step one again.
        activity.findViewById(R.id.to_step1).performClick();
        assertTrue(identity.isShown());
        assertEquals(View.GONE, idCard.getVisibility());
    }
}
