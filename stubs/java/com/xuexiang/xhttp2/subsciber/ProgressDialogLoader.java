// Stand-in for XHttp2's ProgressDialogLoader, written from the project's callers: a loading
// indicator with a message.
package com.xuexiang.xhttp2.subsciber;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * This stub shows nothing: it only keeps the context and message. XHttp2's loader shows a progress
 * dialog with that message while the request runs.
 */
public class ProgressDialogLoader implements IProgressLoader {
    private final Context context;
    private final String message;

    public ProgressDialogLoader(Context context, String message) {
        this.context = context;
        this.message = message;
    }
}
