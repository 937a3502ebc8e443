/*
 * Covers the settings page and the pages it leads to: each menu row's target, the version check,
 * logout, the about page's links and account closure. top returns the last fragment in the
 * activity's manager, taken as the visible page. Navigation inside the same activity is checked
 * through that fragment. Links that start activities are checked through the intent Robolectric
 * records, then built into an activity where the test needs its content. Clicks that post work are
 * followed by idling the main looper so the result exists before it is asserted.
 */
package com.bribevo.employment.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.TestViews;
import com.bribevo.employment.activity.LoginActivity;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.core.webview.AgentWebActivity;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.TokenUtils;
import com.bribevo.employment.widget.SmoothCheckBox;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest extends BackendTest {

    private static Fragment top(BaseActivity<?> activity) {
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1);
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        BaseActivity<?> activity = openPage(SettingsFragment.class, null);
        // Each row pairs a menu view id with the fragment class its click must push.
        Object[][] rows = {{R.id.menu_common, CommonConfigFragment.class}, {R.id.menu_push, PushConfigFragment.class},
                {R.id.menu_privacy, PersonalRecommendFragment.class}, {R.id.menu_manage_account, AccountManageFragment.class},
                {R.id.menu_about, AboutFragment.class}};
        for (Object[] row : rows) {
            activity.findViewById((int) row[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(row[1], top(activity).getClass());
            // Popping at once returns to the settings page, so the next row's view can be found
            // again.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // Close account sits on the account management page; its row is clicked right after
        // without idling, so that page's view must already be findable.
        activity.findViewById(R.id.menu_manage_account).performClick();
        activity.findViewById(R.id.menu_close_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CloseAccountFragment.class, top(activity).getClass());
    }

    @Test
    public void checkUpdateTipsTheLatestVersionAndPromptsForANewerOne() {
        BaseActivity<?> activity = openPage(SettingsFragment.class, null);
        activity.findViewById(R.id.menu_check_update).performClick();
        // With the installed version code as shipped, the check reports that the app is up to
        // date.
        await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Forcing the installed version code to 0 makes the offered version newer, so the second
        // check must open a dialog offering 1.0.0.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 0;
        activity.findViewById(R.id.menu_check_update).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && TestViews.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否升级到1.0.0版本？") != null);
    }

    @Test
    public void logoutAfterConfirmEndsTheSession() {
        signIn("worker01", "123456");
        // The token is kept so it can be replayed after logout.
        String token = TokenUtils.getToken();
        BaseActivity<?> activity = openPage(SettingsFragment.class, null);
        activity.findViewById(R.id.menu_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking logout only opens a confirm dialog; the token stays until the dialog is
        // confirmed.
        assertTrue(TokenUtils.hasToken());
        TestViews.textView(activity.getWindow().getDecorView(), "确定").performClick();
        await(() -> !TokenUtils.hasToken());
        assertTrue(activity.isFinishing());
        // Confirming clears the token, finishes the page and starts LoginActivity.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Replays the old token on a direct user request. The slot stays null until a callback
        // runs; it then holds an empty string on success or the error text on failure, so a
        // non-empty value shows the ended session was refused.
        String[] refused = {null};
        XHttpSDK.setAccessToken(token);
        XHttpProxy.proxy(TestApi.IUserService.class).getUser().subscribeWith(new NoTipRequestSubscriber<User>() {
            @Override
            protected void onSuccess(User user) {
                refused[0] = "";
            }

            @Override
            public void onError(ApiException e) {
                refused[0] = e.getDisplayMessage();
            }
        });
        await(() -> refused[0] != null);
        assertFalse(refused[0].isEmpty());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheProtocols() {
        BaseActivity<?> activity = openPage(AboutFragment.class, null);
        // The page shows version 1.0.0, the same version the update dialog offers.
        assertEquals("版本号：1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        ViewGroup list = activity.findViewById(R.id.about_list);

        TestViews.click(TestViews.textView(list, "隐私政策"));
        // The privacy row starts a page activity carrying ServiceProtocolFragment; building it
        // from the intent shows the title and the protocol text.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceProtocolFragment.class.getName(), privacy.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        BaseActivity<?> page = Robolectric.buildActivity(BaseActivity.class, privacy).setup().visible().get();
        assertNotNull(TestViews.textView(page.getWindow().getDecorView(), "隐私政策"));
        assertTrue(((TextView) page.findViewById(R.id.tv_protocol_text)).getText().toString().startsWith("我们重视您的个人信息保护"));

        TestViews.click(TestViews.textView(list, "用户协议"));
        // The user agreement row uses the same page with the privacy flag false; reading the extra
        // with a default of true makes a missing extra fail.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra(ServiceProtocolFragment.KEY_IS_PRIVACY, true));

        TestViews.click(TestViews.textView(list, "项目主页"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The web view is taken as the second child of the title bar's parent, and it must have
        // loaded the project URL from the app's string resources.
        AgentWebActivity webActivity = Robolectric.buildActivity(AgentWebActivity.class, web).setup().get();
        WebView view = (WebView) ((ViewGroup) webActivity.findViewById(R.id.include_title).getParent()).getChildAt(1);
        assertEquals(activity.getString(R.string.url_project_github), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void closingTheAccountNeedsTheAgreement() throws Exception {
        BaseActivity<?> activity = openPage(CloseAccountFragment.class, null);
        WebView web = (WebView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // The page loads closeAccount.html from assets, and opening that asset proves it exists.
        assertEquals("file:///android_asset/closeAccount.html", shadowOf(web).getLastLoadedUrl());
        activity.getAssets().open("closeAccount.html").close();

        activity.findViewById(R.id.btn_close_account).performClick();
        // With the box unticked, the button only toasts the agreement prompt.
        assertEquals("请阅读并同意 示例应用注销协议", ShadowToast.getTextOfLatestToast());
        ((SmoothCheckBox) activity.findViewById(R.id.cb_check_box)).performClick();
        activity.findViewById(R.id.btn_close_account).performClick();
        // After ticking, the success toast comes only after about 3 seconds: at 2.9 seconds the
        // latest toast is still the prompt, and 200 more milliseconds bring the success text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals("请阅读并同意 示例应用注销协议", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("账号已成功注销", ShadowToast.getTextOfLatestToast());
    }
}
