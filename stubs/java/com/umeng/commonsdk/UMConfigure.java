// Plain stand-in for UMeng's common SDK (UMConfigure), written from the project's caller
// (utils/sdkinit/UMengInit): the served SDK's classes fail bytecode verification under Robolectric.
// init only records that the SDK was initialised; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialised;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialised = true;
    }

    public static boolean getInitStatus() {
        return initialised;
    }
}
