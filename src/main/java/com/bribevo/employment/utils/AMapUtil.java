/*
 * Provides text helpers for search input boxes that tolerate null.
 */
package com.bribevo.employment.utils;

import android.widget.EditText;

/**
 * 地图搜索的输入工具
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    /**
     * 输入框去掉首尾空白的文字，没有输入框时为 ""
     */
    public static String getInputText(EditText editText) {
        // "  park " becomes "park"; a missing box gives "" instead of throwing.
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * null 或只有空白
     */
    public static boolean isEmptyOrNull(String text) {
        // A string of only spaces or tabs, such as " \t", counts as empty.
        return text == null || text.trim().isEmpty();
    }
}
