// Stand-in for RxKit's OnSimpleListener, written from the project's callers.
package com.tamsiree.rxkit.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
