// Stand-in for XRouter's launcher, written from the project's callers: inject(target) runs the
// target's generated <class>$$XRouter$$AutoWired, which fills its AutoWired fields; navigation
// finds a registered service (this app registers none).
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;

public final class XRouter {
    private static final XRouter INSTANCE = new XRouter();

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** Fills the target's AutoWired fields; a class without generated injector is left as it is. */
    public void inject(Object target) {
        Class<?> injector;
        try {
            injector = Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired");
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((ISyringe) injector.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inject " + target.getClass(), e);
        }
    }

    /** The registered implementation of a service, null when none is registered. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }
}
