// Stand-in for XUtil's RegexUtils, written from the project's callers: checks a mainland mobile
// number.
package com.xuexiang.xutil.common;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /** Whether the input is exactly an 11-digit mobile number (1, then 3-9, then nine digits). */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
