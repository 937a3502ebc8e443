// Stand-in for XHttp2's @RequestParams, written from the project's callers: the url and token flag
// of an XHttpRequest class.
package com.xuexiang.xhttp2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequestParams {
    String url();

    boolean accessToken() default true;
}
