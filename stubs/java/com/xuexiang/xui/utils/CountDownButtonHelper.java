// Stand-in for XUI's CountDownButtonHelper, written from the project's callers: start() disables
// a button (e.g. "get verification code") and counts down on it in seconds ("59s", "58s", ...);
// when the time is up, or on cancel(), the button is enabled again with its own text.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {
    private TextView button;
    private final int countDownSeconds;
    private CharSequence originalText;
    private CountDownTimer timer;

    /**
     * @param button           the button that shows the countdown
     * @param countDownSeconds the length of the countdown in seconds
     */
    public CountDownButtonHelper(TextView button, int countDownSeconds) {
        this.button = button;
        this.countDownSeconds = countDownSeconds;
    }

    /** Starts the countdown (a running one starts over). */
    public void start() {
        if (button == null) {
            return;
        }
        stopTimer();
        originalText = button.getText();
        button.setEnabled(false);
        button.setText(countDownSeconds + "s");
        timer = new CountDownTimer(countDownSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (button != null) {
                    button.setText(((millisUntilFinished + 999) / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                timer = null;
                restore();
            }
        };
        timer.start();
    }

    /** Stops the countdown and lets go of the button (call when the page goes away). */
    public void recycle() {
        stopTimer();
        button = null;
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void restore() {
        if (button != null) {
            button.setEnabled(true);
            if (originalText != null) {
                button.setText(originalText);
            }
        }
    }
}
