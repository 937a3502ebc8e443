/*
 * Exercises the login flows that start on LoginActivity: a phone number with a texted code, an
 * account with a password reached through a link, and the one-tap page's link back to phone login.
 * Each login page first shows a privacy dialog, which must be accepted before its fields are used.
 * Pages reached by links are checked through the intent the tap started, then built as a
 * BaseActivity from that intent. Success is judged by the login activity finishing, a token being
 * stored with the user's phone, and MainActivity being started.
 */
package com.bribevo.employment.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.R;
import com.bribevo.employment.TestViews;
import com.bribevo.employment.activity.LoginActivity;
import com.bribevo.employment.activity.MainActivity;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.fragment.login.LoginPwdFragment;
import com.bribevo.employment.fragment.login.LoginUniFragment;
import com.bribevo.employment.utils.TokenUtils;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest extends BackendTest {

    /** Agrees to the privacy dialog that a login page shows while nothing is agreed. */
    private static void agree() {
        // Idles so the dialog posted while the page starts is showing before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TestViews.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
    }

    private static LoginActivity openLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        agree();
        return activity;
    }

    /** Opens the page that a tap on the login page's link starts, as Android starts it. */
    private static BaseActivity<?> follow(Activity from, int link, Class<?> page) {
        from.findViewById(link).performClick();
        // The started intent must name the expected page class in XPageActivity's extra; otherwise
        // a wrong link fails here rather than later on a missing view.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getStringExtra(XPageActivity.KEY_PAGE_CLASS));
        BaseActivity<?> next = Robolectric.buildActivity(BaseActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /**
     * The login activity finishing comes first; the token and user info are then read from
     * TokenUtils, and the next intent started on the application must name MainActivity.
     */
    private static void assertLoggedInAndMainOpens(Activity login, String phone) {
        await(login::isFinishing);
        assertTrue(TokenUtils.hasToken());
        assertEquals(phone, TokenUtils.getUserInfo().getPhone());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void phoneAndIssuedCodeLogIn() {
        LoginActivity activity = openLogin();
        type(activity, R.id.et_phone_number, "13800000002");
        // The field formats the number into groups of 3, 4 and 4 digits as it is set.
        assertEquals("138 0000 0002", ((TextView) activity.findViewById(R.id.et_phone_number)).getText().toString());
        activity.findViewById(R.id.btn_get_verify_code).performClick();
        // The code is known only once the backend has recorded the text it sent for that number.
        await(() -> server.lastSmsCode("13800000002") != null);
        String code = server.lastSmsCode("13800000002");

        // Types a code sure to differ from the real one: any code other than 000000 gets 000000,
        // and 000000 gets 111111.
        type(activity, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // A wrong code must leave the page open and no token stored.
        assertFalse(TokenUtils.hasToken());

        type(activity, R.id.et_verify_code, code);
        activity.findViewById(R.id.btn_login).performClick();
        assertLoggedInAndMainOpens(activity, "13800000002");
    }

    @Test
    public void accountAndPasswordLogIn() {
        BaseActivity<?> activity = follow(openLogin(), R.id.tv_other_login, LoginPwdFragment.class);
        // The password page shows its own privacy dialog, so it is agreed to again.
        agree();
        type(activity, R.id.et_phone_number, "boss01");
        type(activity, R.id.et_password, "654321");
        activity.findViewById(R.id.btn_login).performClick();
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TokenUtils.hasToken());

        type(activity, R.id.et_password, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        // The logged-in user carries the phone tied to account boss01, not the name that was
        // typed.
        assertLoggedInAndMainOpens(activity, "13800000001");
    }

    @Test
    public void oneTapPageLinksBackToPhoneLogin() {
        BaseActivity<?> uni = follow(openLogin(), R.id.tv_uni_login, LoginUniFragment.class);
        // follow asserts the link's intent itself, so no further check is needed.
        follow(uni, R.id.link_toMobileLogin, LoginFragment.class);
    }
}
