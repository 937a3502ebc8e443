package com.bribevo.employment.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 地图搜索的提示
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    /**
     * 地图搜索服务返回的失败码
     */
    public static void showError(Context context, int rCode) {
        // The code is appended to the message as a decimal number, without interpretation.
        show(context, "搜索失败，错误码：" + rCode);
    }
}
