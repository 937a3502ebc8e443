// Stand-in for XRouter's ISyringe, written from the project's callers: the generated injector of a
// class's AutoWired fields.
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
