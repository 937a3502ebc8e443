// Stand-in for XUI's BaseSplashActivity, written from the project's callers: a launch screen.
// The subclass builds it in onCreateActivity(), usually initSplashView(drawable) (a full-screen
// picture) then startSplash(animate); getSplashDurationMillis() later onSplashFinished() runs
// (not after the activity has finished). With animate the picture fades in over that time.
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {
    private static final long DEFAULT_SPLASH_DURATION_MILLIS = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishSplash = this::onSplashTimeUp;
    private FrameLayout splashContainer;
    private ImageView splashImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        onCreateActivity();
    }

    /** How long the splash shows, in milliseconds. */
    protected long getSplashDurationMillis() {
        return DEFAULT_SPLASH_DURATION_MILLIS;
    }

    /** Builds the splash screen (called from onCreate). */
    protected abstract void onCreateActivity();

    /** Runs when the splash time is up. */
    protected abstract void onSplashFinished();

    /** Shows the drawable over the whole screen. */
    protected void initSplashView(int splashImgResId) {
        if (splashImage == null) {
            splashImage = new ImageView(this);
            splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            splashContainer.addView(splashImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        splashImage.setImageResource(splashImgResId);
    }

    /** Starts the splash timer; with isNeedAnimation the picture fades in meanwhile. */
    protected void startSplash(boolean isNeedAnimation) {
        long duration = getSplashDurationMillis();
        if (isNeedAnimation && splashImage != null) {
            splashImage.setAlpha(0f);
            splashImage.animate().alpha(1f).setDuration(duration).start();
        }
        handler.removeCallbacks(finishSplash);
        handler.postDelayed(finishSplash, duration);
    }

    private void onSplashTimeUp() {
        if (!isFinishing() && !isDestroyed()) {
            onSplashFinished();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishSplash);
        super.onDestroy();
    }
}
