// Stand-in for XHttp2's IProgressResponseCallBack, written from the project's callers: upload
// progress.
package com.xuexiang.xhttp2.callback.impl;

public interface IProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
