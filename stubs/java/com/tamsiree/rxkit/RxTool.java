// Stand-in for RxKit's RxTool, written from the project's callers: runs a listener on the main
// thread after a delay.
package com.tamsiree.rxkit;

import android.os.Handler;
import android.os.Looper;

import com.tamsiree.rxkit.interfaces.OnSimpleListener;

public final class RxTool {
    private RxTool() {
    }

    /** Calls onSimpleListener.doSomething() on the main thread after delayTime milliseconds. */
    public static void delayToDo(long delayTime, OnSimpleListener onSimpleListener) {
        new Handler(Looper.getMainLooper()).postDelayed(onSimpleListener::doSomething, delayTime);
    }
}
