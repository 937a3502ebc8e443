// Stand-in for XRouter's launcher, written from the project's callers: inject runs the injector
// generated for a class (ClassName$$XRouter$$AutoWired); navigation finds a registered service,
// and this app registers none.
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.template.ISyringe;

public final class XRouter {
    private static final XRouter INSTANCE = new XRouter();

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /** Fills the target's AutoWired fields through its generated injector, when it has one. */
    public void inject(Object target) {
        try {
            Class<?> injector = Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired");
            ((ISyringe) injector.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException e) {
            // no AutoWired fields
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The registered service of that type; none are registered, so null. */
    public <T> T navigation(Class<? extends T> service) {
        // This stub ignores the type and always returns null. XRouter returns the service
        // registered for that type.
        return null;
    }
}
