/*
 * Tests the member centre for a signed-in worker under both roles, and checks that each menu row
 * opens its page. The role is held in the static MyApp.userRole, which the first test sets to
 * BOOS. candidateAgain puts it back after every test, so later tests start as a candidate.
 */
package com.bribevo.employment.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.MyApp;
import com.bribevo.employment.R;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.bribevo.employment.fragment.other.BlankFragment;
import com.bribevo.employment.fragment.other.CommunicateRecordFragment;
import com.bribevo.employment.fragment.other.FeedBackFragment;
import com.bribevo.employment.fragment.other.SettingsFragment;
import com.bribevo.employment.fragment.other.VisitRecordFragment;
import com.bribevo.employment.fragment.profile.CollectionJobListFragment;
import com.bribevo.employment.utils.TokenUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest extends BackendTest {

    @After
    public void candidateAgain() {
        MyApp.userRole = UserRoleEnum.CANDIDATE;
    }

    @Test
    public void memberCentreShowsTheUserAndTheCardsOfTheRole() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(MemberFragment.class, null);
        TextView name = activity.findViewById(R.id.tv_user_name);
        // The wait follows the avatar tap; once the nickname shows, TokenUtils must also hold it
        // in the stored user info.
        activity.findViewById(R.id.member_img).performClick();
        await(() -> "李师傅".contentEquals(name.getText()));
        assertEquals("李师傅", TokenUtils.getUserInfo().getNickname());
        // The candidate role shows card_view2 and hides card_view2_2.
        assertTrue(activity.findViewById(R.id.card_view2).isShown());
        assertFalse(activity.findViewById(R.id.card_view2_2).isShown());

        // A new page is built after the role change and shows the stored nickname at once, without
        // waiting. The boss layout swaps the cards and hides card_view3.
        MyApp.userRole = UserRoleEnum.BOOS;
        BaseActivity<?> boss = openPage(MemberFragment.class, null);
        assertEquals("李师傅", ((TextView) boss.findViewById(R.id.tv_user_name)).getText().toString());
        assertTrue(boss.findViewById(R.id.card_view2_2).isShown());
        assertFalse(boss.findViewById(R.id.card_view2).isShown());
        assertFalse(boss.findViewById(R.id.card_view3).isShown());

        // The customer-service row opens a dialog whose content text is checked directly.
        boss.findViewById(R.id.tv_kefu).performClick();
        assertEquals("微信搜索：示例企业 公众号", ((TextView) boss.findViewById(R.id.txt_dialog_content)).getText().toString());
    }

    @Test
    public void rowsOpenTheirPages() {
        signIn("worker01", "123456");
        BaseActivity<?> activity = openPage(MemberFragment.class, null);
        // Each pair is a row id and the fragment class expected on top after its click; two rows
        // both lead to BlankFragment.
        Object[][] rows = {{R.id.tv_setting, SettingsFragment.class}, {R.id.menu_help_feedback, FeedBackFragment.class},
                {R.id.lv_collection, CollectionJobListFragment.class}, {R.id.lv_goutongjilu, CommunicateRecordFragment.class},
                {R.id.lv_chakanjilu, VisitRecordFragment.class}, {R.id.menu_com_mall, BlankFragment.class},
                {R.id.menu_service_guanzhu, BlankFragment.class}};
        for (Object[] row : rows) {
            activity.findViewById((int) row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
            assertEquals(row[1], pages.get(pages.size() - 1).getClass());
            // Popping at once brings the member page back, so the next row can be clicked and the
            // top fragment is that row's page.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
