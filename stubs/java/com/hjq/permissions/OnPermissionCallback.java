// Stand-in for XXPermissions' OnPermissionCallback, written from the project's callers: told which
// of the requested permissions were granted and which were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted when every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * The permissions denied; doNotAskAgain when one of them can no longer be asked for (the
     * system would not show its dialog again).
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
