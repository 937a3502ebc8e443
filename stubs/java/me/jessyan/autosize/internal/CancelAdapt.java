// Stand-in for AndroidAutoSize's CancelAdapt: the marker of an activity that keeps the system's
// screen density (the stand-in adapts none).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
