// Stand-in for XUtil's StringUtils, written from the project's callers.
package com.xuexiang.xutil.common;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The part of s from begin (inclusive) to end (exclusive), both clamped into s; "" when s is
     * null or the range is empty.
     */
    public static String cutString(String s, int begin, int end) {
        if (s == null) {
            return "";
        }
        int from = Math.max(0, Math.min(begin, s.length()));
        int to = Math.max(from, Math.min(end, s.length()));
        return s.substring(from, to);
    }

    /** The objects' String.valueOf forms joined with split. */
    public static String concatSpiltWith(String split, Object... objects) {
        StringBuilder sb = new StringBuilder();
        if (objects != null) {
            for (int i = 0; i < objects.length; i++) {
                if (i > 0) {
                    sb.append(split);
                }
                sb.append(objects[i]);
            }
        }
        return sb.toString();
    }
}
