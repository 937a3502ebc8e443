/*
 * Base for Robolectric tests that call a local BackendServer. Before each test class it starts the
 * server once per JVM and points the app's API and update URLs at it through system properties.
 * Its helpers open a page in the page container, tap views by their text, pump the main looper
 * until a condition holds, and sign in through the real login call. Network answers arrive on the
 * main thread, so every wait goes through await.
 */
package com.bribevo.employment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bribevo.employment.adapter.entity.LoginInfo;
import com.bribevo.employment.core.BaseActivity;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.http.TestApi;
import com.bribevo.employment.utils.TokenUtils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import backend.BackendServer;

/**
 * Tests against the backend stand-in on loopback: the app's base-URL setting points at it.
 */
public abstract class BackendTest {

    /**
     * Static and shared by all subclasses, so later test classes in the same JVM reuse the running
     * server.
     */
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        // Checking for null keeps a second test class from starting another server.
        if (server == null) {
            server = BackendServer.start();
        }
        // The properties are set again on every class start, not only when the server first
        // starts.
        System.setProperty(MyApp.KEY_API_BASE_URL, server.baseUrl());
        System.setProperty(MyApp.KEY_UPDATE_URL, server.baseUrl() + "/update/checkVersion");
    }

    /** Opens a page in the app's page container, as openNewPage does. */
    protected static BaseActivity<?> openPage(Class<?> page, Bundle args) {
        // The page is named by its class name under the container's page key.
        Intent intent = new Intent().putExtra(XPageActivity.KEY_PAGE_CLASS, page.getName());
        if (args != null) {
            // Arguments go into the same intent as extras, alongside the page key.
            intent.putExtras(args);
        }
        // setup drives create, start and resume; visible attaches the window, so views are laid
        // out and isShown can be true.
        BaseActivity<?> activity = Robolectric.buildActivity(BaseActivity.class, intent).setup().visible().get();
        // Idling runs posted work, such as fragment transactions, before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view under root that shows text, once it is there. */
    protected static void tap(Supplier<View> root, String text) {
        // Waits first, because the text may appear only after a request answers. It fails when the
        // await limit runs out.
        await(() -> root.get() != null && TestViews.textView(root.get(), text) != null);
        // The view is looked up again here rather than taken from the wait.
        TestViews.click(TestViews.textView(root.get(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the calls answer on the main thread). */
    protected static void await(BooleanSupplier condition) {
        // The limit is ten seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the looper clock forward one 16ms frame and runs whatever is due.
            // It then sleeps 10ms so that network threads get real time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through the app's own login call and hands the result to TokenUtils, as the login page does. */
    protected static void signIn(String account, String password) {
        // A one-element array lets the callback set the flag. It stays false if saveLoginInfo
        // returns false, and then await times out.
        boolean[] done = {false};
        XHttpProxy.proxy(TestApi.IAuthorization.class).loginByPassword(account, password)
                .subscribeWith(new NoTipRequestSubscriber<LoginInfo>() {
                    @Override
                    protected void onSuccess(LoginInfo loginInfo) {
                        done[0] = TokenUtils.saveLoginInfo(loginInfo);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed login becomes an assertion error that carries the server's
                        // display message.
                        throw new AssertionError(e.getDisplayMessage());
                    }
                });
        // Returns only once the login info has been saved.
        await(() -> done[0]);
    }
}
