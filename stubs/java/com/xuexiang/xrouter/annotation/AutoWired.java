// Stand-in for XRouter's AutoWired annotation, written from the project's callers: marks a page
// field that XRouter.inject fills from the page's arguments (through its generated injector).
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface AutoWired {
}
