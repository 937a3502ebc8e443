// Stand-in for XRouter's ISyringe, written from the project's callers: the generated class that
// fills a target's AutoWired fields.
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
