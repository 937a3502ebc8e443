// Stand-in for XUtil's RegexUtils, written from the project's callers: checks a mainland mobile
// number (11 digits: 1, then 3-9, then 9 digits).
package com.xuexiang.xutil.common;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
