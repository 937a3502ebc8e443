// Stand-in for XHttp2's XHttpRequest, written from the project's callers: a request described by a
// class annotated @RequestParams, typed by its response entity.
package com.xuexiang.xhttp2.model;

public abstract class XHttpRequest {
    protected abstract Object getResponseEntityType();
}
