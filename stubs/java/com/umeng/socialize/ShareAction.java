// Stand-in for UMeng share's ShareAction, written from the project's callers. The share SDK and the
// apps it hands over to are not here: share() tells the callback onStart(platform) and then
// onError(platform, new Throwable("未安装该应用")), as when the platform's app is not installed.
// The callback runs on the main thread (at once when share() is called there, else posted to it).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private SHARE_MEDIA platform;
    private String text;
    private UMImage media;
    private UMShareListener callback;

    /**
     * The activity is not kept, whereas UMeng's ShareAction uses it to hand the share over to the
     * platform's app.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        Runnable report = () -> {
            listener.onStart(target);
            listener.onError(target, new Throwable("未安装该应用"));
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }
}
