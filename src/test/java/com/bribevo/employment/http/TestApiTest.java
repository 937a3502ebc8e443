/*
 * Calls the user endpoint through XHttpProxy with no token stored. The call must fail with the
 * server's 401 and its display message instead of reaching onSuccess.
 */
package com.bribevo.employment.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bribevo.employment.BackendTest;
import com.bribevo.employment.adapter.entity.User;
import com.bribevo.employment.core.http.subscriber.NoTipRequestSubscriber;
import com.bribevo.employment.utils.TokenUtils;
import com.xuexiang.xhttp2.XHttpProxy;
import com.xuexiang.xhttp2.exception.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestApiTest extends BackendTest {

    @Test
    public void tokenCallWithoutTokenIsRefusedWithTheServersMessage() {
        assertFalse(TokenUtils.hasToken());
        // A one-element array carries the error out of the subscriber to the await.
        ApiException[] error = {null};
        XHttpProxy.proxy(TestApi.IUserService.class).getUser().subscribeWith(new NoTipRequestSubscriber<User>() {
            @Override
            protected void onSuccess(User user) {
                throw new AssertionError("answered without a token");
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                error[0] = e;
            }
        });
        await(() -> error[0] != null);
        // Both the code and the message come from the server's refusal, not from the client.
        assertEquals(401, error[0].getCode());
        assertEquals("请先登录", error[0].getDisplayMessage());
    }
}
