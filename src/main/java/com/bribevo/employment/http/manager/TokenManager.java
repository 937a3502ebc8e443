/*
 * Gives one shared place to ask whether a user is signed in. The answer is read fresh from
 * TokenUtils on every call, so TokenUtils.init must run first.
 */
package com.bribevo.employment.http.manager;

import com.bribevo.employment.utils.TokenUtils;

/**
 * 登录状态
 */
public final class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    /**
     * 有已保存的令牌即为已登录
     */
    public boolean isLogin() {
        return TokenUtils.hasToken();
    }
}
