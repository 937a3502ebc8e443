/*
 * Validates personal names with one precompiled pattern.
 */
package com.bribevo.employment.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public final class RegexUtils {

    /**
     * 姓名：汉字或英文字母，中间可用间隔号或空格隔开（如 买买提·艾力、Tom Lee）
     */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z]+([·\\s][\\u4e00-\\u9fa5A-Za-z]+)*$");

    private RegexUtils() {
    }

    public static boolean isValidName(CharSequence input) {
        // Each separator is a single character between letter runs, so "Tom  Lee", a leading space
        // or any digit fails; null returns false.
        return input != null && NAME.matcher(input).matches();
    }
}
