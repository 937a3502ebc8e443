/*
 * Checks the points cost shown on two boost pages, without signing in: the duration labels of
 * ResumeRefreshFragment and the duration picker of ResumeExigenceFragment. Each test ends by
 * opening the confirm popup, checking the start of its text and closing it.
 */
package com.bribevo.employment.fragment.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.TestViews;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.other.ResumeExigenceFragment;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResumeRefreshFragmentTest extends BackendTest {

    private static String text(BaseActivity<?> activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Shows the dialog_alter popup by a tap on the view, checks its text and closes it. */
    private static void dialog(BaseActivity<?> activity, int view, String start) {
        activity.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's views are looked up from the activity. Their absence after confirm shows
        // that the button closed the popup.
        assertTrue(text(activity, R.id.txt_dialog_content).startsWith(start));
        activity.findViewById(R.id.btn_confirm).performClick();
        assertNull(activity.findViewById(R.id.txt_dialog_content));
    }

    @Test
    public void durationLabelsSetThePoints() {
        BaseActivity<?> activity = openPage(ResumeRefreshFragment.class, null);
        activity.findViewById(R.id.tv_label7).performClick();
        // The cost follows the chosen label: 7 costs 7 points and 30 costs 30.
        assertEquals("(消耗7积分)", text(activity, R.id.tv_ji_feng_num));
        assertEquals("7", text(activity, R.id.tv_refresh_num));
        activity.findViewById(R.id.tv_label30).performClick();
        assertEquals("(消耗30积分)", text(activity, R.id.tv_ji_feng_num));
        assertEquals("30", text(activity, R.id.tv_refresh_num));
        dialog(activity, R.id.ll_smart_refresh, "尊敬的用户");
    }

    @Test
    public void urgentBoostCostsTwelvePointsADay() {
        BaseActivity<?> activity = openPage(ResumeExigenceFragment.class, null);
        // Before any choice the page shows 12 points.
        assertEquals("12", text(activity, R.id.tv_exigence_integral));
        activity.findViewById(R.id.rl_choose_time).performClick();
        OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
        // Wheel position 2 is "72小时(3天)". At 12 points a day that is 3 × 12 = 36.
        picker.getWheelView().performItemClick(null, 2, 2);
        TestViews.textView(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("72小时(3天)", text(activity, R.id.tv_exigence_time));
        assertEquals("36", text(activity, R.id.tv_exigence_integral));
        dialog(activity, R.id.btn_exigence_confirm, "尊敬的用户");
    }
}
