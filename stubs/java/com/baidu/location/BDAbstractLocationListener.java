// Stand-in for the Baidu location SDK's BDAbstractLocationListener, written from the project's
// callers: told each position (or failure) a LocationClient reports, on the main thread.
package com.baidu.location;

/**
 * The SDK class also has other overridable callbacks, such as onLocDiagnosticMessage, which this
 * stub lacks.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
