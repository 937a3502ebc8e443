/*
 * Shows a material dialog of usage tips built from a string array. It appears either once, tracked
 * by a boolean in a private preferences file, or on demand each time it is asked for.
 */
package com.bribevo.employment.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bribevo.employment.R;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 使用提示：首次进入主页时显示一次，菜单里可以再次打开
 */
public final class GuideTipsDialog {

    private static final String PREFS = "guide_tips_prefs";
    private static final String KEY_SHOWN = "shown";

    private GuideTipsDialog() {
    }

    /**
     * 显示提示（只在第一次显示）
     */
    public static void showTips(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!preferences.getBoolean(KEY_SHOWN, false)) {
            // The flag is written before the dialog is built, so the tips count as shown even if
            // the dialog is closed at once. apply writes the change asynchronously.
            preferences.edit().putBoolean(KEY_SHOWN, true).apply();
            showTipsForce(context);
        }
    }

    /**
     * 显示提示
     */
    public static void showTipsForce(Context context) {
        new MaterialDialog.Builder(context)
                .title(context.getString(R.string.title_guide_tips))
                .content(TextUtils.join("\n\n", context.getResources().getStringArray(R.array.guide_tips)))
                .positiveText(context.getString(R.string.lab_known))
                .show();
    }
}
