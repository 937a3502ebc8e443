// Stand-in for XHttp2's @NetMethod, written from the project's callers: describes one call of an
// API interface for XHttpProxy.
package com.xuexiang.xhttp2.annotation;

import com.xuexiang.xhttp2.cache.model.CacheMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetMethod {
    /** JSON object of the named arguments. */
    int JSON = 1;
    /** Form body of the named arguments. */
    int FORM_BODY = 2;
    /** URL query of the named arguments. */
    int URL_QUERY = 3;
    /** The single argument as the JSON body. */
    int JSON_OBJECT = 4;

    String url();

    /** get, post, put or delete. */
    String action() default "post";

    String[] parameterNames() default {};

    int paramType() default JSON;

    boolean accessToken() default true;

    CacheMode cacheMode() default CacheMode.NO_CACHE;

    long cacheTime() default -1;
}
