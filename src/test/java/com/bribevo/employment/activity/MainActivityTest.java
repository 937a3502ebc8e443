/*
 * Drives the main screen against the backend with a signed-in worker account. It checks the
 * bottom-navigation tabs and their pages, the toolbar titles, the about menu and the right button,
 * and the back key. It also checks the switch between candidate and boss roles, with its publish
 * buttons and tab titles. The shown page is read from the view pager's adapter, and an opened page
 * from the page-class extra of the next started activity.
 */
package com.bribevo.employment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.MyApp;
import com.bribevo.employment.R;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.core.constants.UserRoleEnum;
import com.bribevo.employment.fragment.finder.JobFinderFragment;
import com.bribevo.employment.fragment.member.MemberFragment;
import com.bribevo.employment.fragment.message.MessageFragment;
import com.bribevo.employment.fragment.other.AboutFragment;
import com.bribevo.employment.fragment.profile.ResumeFragment;
import com.bribevo.employment.fragment.recruit.RecruitFragment;
import com.bribevo.employment.fragment.recruit.RecruitIssueFragment;
import com.bribevo.employment.fragment.trending.RecruitmentFragment;
import com.bribevo.employment.fragment.trending.TrendingFragment;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.TokenUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric simulates the activities and the main looper inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    /** Signs in and keeps the user, as the login page does, then starts the main screen. */
    private static MainActivity launch() {
        // Signs in with a fixed account that the backend accepts with this password.
        signIn("worker01", "123456");
        // A holder for the fetched user; the await below polls it until the answer arrives.
        User[] user = {null};
        XHttpProxy.proxy(TestApi.IUserService.class).getUser().subscribeWith(new NoTipRequestSubscriber<User>() {
            @Override
            protected void onSuccess(User result) {
                user[0] = result;
            }
        });
        await(() -> user[0] != null);
        // The user is saved before the activity is built, so the main screen starts with a stored
        // user.
        TokenUtils.saveUser(user[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Lets the first fragments and other posted work run before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Returns the adapter's item for the current index; the tests check only its type.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static BottomNavigationView nav(MainActivity main) {
        return main.findViewById(R.id.bottom_navigation);
    }

    private static void tap(MainActivity main, int item) {
        // Selecting the item in code runs the same selection listener that a tap runs.
        nav(main).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String openedPage(MainActivity main) {
        // Reads and consumes the next started activity. If nothing was started, the call on null
        // throws.
        return shadowOf(main).getNextStartedActivity().getStringExtra(XPageActivity.KEY_PAGE_CLASS);
    }

    /** The visibility of the main screen's own publish button (a page holds a view with its id too). */
    private static int publishButton(MainActivity main) {
        // Looks only among the direct children of the view that holds include_main, so a page's
        // view with the same id is not found first.
        ViewGroup root = (ViewGroup) main.findViewById(R.id.include_main).getParent();
        for (int i = 0; ; i++) {
            if (root.getChildAt(i).getId() == R.id.fab_btn_pub) {
                return root.getChildAt(i).getVisibility();
            }
        }
    }

    private static void confirmRoleSwitch(MainActivity main) {
        // Searched from the decor view, which covers the whole window and not only the content
        // area.
        main.getWindow().getDecorView().findViewById(R.id.btn_role_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsToolbarAndButtonsShowTheirPages() {
        MainActivity main = launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // After launch, the first tab shows the job finder page, titled 找活.
        assertTrue(shown(main) instanceof JobFinderFragment);
        assertEquals("找活", toolbar.getTitle().toString());
        tap(main, R.id.nav_book_job);
        assertTrue(shown(main) instanceof TrendingFragment);
        tap(main, R.id.nav_message);
        assertTrue(shown(main) instanceof MessageFragment);
        tap(main, R.id.nav_profile);
        assertTrue(shown(main) instanceof MemberFragment);
        assertEquals("会员中心", toolbar.getTitle().toString());

        // performIdentifierAction runs the item's handler without opening the menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_about, 0);
        assertEquals(AboutFragment.class.getName(), openedPage(main));
        // Each action is followed straight away by openedPage, so every check consumes the start
        // made by the action just before it.
        main.findViewById(R.id.fab_btn_right).performClick();
        assertEquals(ResumeFragment.class.getName(), openedPage(main));
    }

    @Test
    public void onlyTheBackKeyIsKeptFromTheDefaultHandling() {
        MainActivity main = launch();
        // Back is consumed (true) and the activity does not finish. Volume-up returns false, which
        // leaves it to the default handling.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void recruitingAsCandidateSwitchesToBossAndBack() {
        MainActivity main = launch();
        // For the candidate account, tapping this tab leaves the finder page shown until the role
        // switch is confirmed; only then does the recruit page appear.
        tap(main, R.id.nav_trending);
        assertTrue(shown(main) instanceof JobFinderFragment);
        confirmRoleSwitch(main);
        assertTrue(shown(main) instanceof RecruitFragment);
        assertEquals(UserRoleEnum.BOOS, MyApp.userRole);
        // As BOOS, the main screen's own publish button is gone and ll_admin_pub shows instead,
        // opening RecruitIssueFragment.
        assertEquals(View.GONE, publishButton(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_admin_pub).getVisibility());
        main.findViewById(R.id.ll_admin_pub).performClick();
        assertEquals(RecruitIssueFragment.class.getName(), openedPage(main));
        // The same menu item is retitled by role: 招工管理 for BOOS and 订阅 for CANDIDATE.
        assertEquals("招工管理", nav(main).getMenu().findItem(R.id.nav_book_job).getTitle().toString());
        tap(main, R.id.nav_book_job);
        assertTrue(shown(main) instanceof RecruitmentFragment);

        // Switching back goes through nav_news and a second confirmation. It restores the
        // CANDIDATE role, the finder page and the publish button.
        tap(main, R.id.nav_news);
        confirmRoleSwitch(main);
        assertTrue(shown(main) instanceof JobFinderFragment);
        assertEquals(UserRoleEnum.CANDIDATE, MyApp.userRole);
        assertEquals(View.VISIBLE, publishButton(main));
        assertEquals("订阅", nav(main).getMenu().findItem(R.id.nav_book_job).getTitle().toString());
    }
}
