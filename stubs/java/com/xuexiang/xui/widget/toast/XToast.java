// Stand-in for XUI's XToast, written from the project's callers: builds Android toasts, styled by a
// global Config (text size, background alpha, gravity).
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class XToast {
    private XToast() {
    }

    /** A plain toast. */
    public static Toast normal(Context context, CharSequence message) {
        return create(context, message, Toast.LENGTH_SHORT);
    }

    /** An informational toast. */
    public static Toast info(Context context, CharSequence message) {
        // In this stub an info toast is the same as a normal one, with no icon and no info colour,
        // unlike XUI, whose info toast is tinted and carries an info icon.
        return create(context, message, Toast.LENGTH_SHORT);
    }

    private static Toast create(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        Config config = Config.get();
        if (config.gravity != Config.NO_GRAVITY) {
            toast.setGravity(config.gravity, config.xOffset, config.yOffset);
        }
        View view = toast.getView();
        if (view != null) {
            TextView textView = findTextView(view);
            if (textView != null && config.textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
            }
            Drawable background = view.getBackground();
            if (background != null && config.alpha != Config.FULL_ALPHA) {
                background.mutate().setAlpha(config.alpha);
            }
        }
        return toast;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The global toast style, applied to every toast built after it is changed. */
    public static final class Config {
        static final int NO_GRAVITY = -1;
        static final int FULL_ALPHA = 255;
        private static Config sInstance;

        private int textSize = -1;
        private int alpha = FULL_ALPHA;
        private int gravity = NO_GRAVITY;
        private int xOffset;
        private int yOffset;

        private Config() {
        }

        public static Config get() {
            if (sInstance == null) {
                sInstance = new Config();
            }
            return sInstance;
        }

        /** Text size in sp. */
        public Config setTextSize(int sizeInSp) {
            this.textSize = sizeInSp;
            return this;
        }

        /** Alpha of the toast background, 0 to 255. */
        public Config setAlpha(int alpha) {
            this.alpha = Math.max(0, Math.min(FULL_ALPHA, alpha));
            return this;
        }

        public Config setGravity(int gravity) {
            return setGravity(gravity, 0, 0);
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }
    }
}
