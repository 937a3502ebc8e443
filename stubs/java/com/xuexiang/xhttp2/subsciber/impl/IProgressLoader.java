// Stand-in for XHttp2's IProgressLoader, written from the project's callers: a request's loading
// indicator.
package com.xuexiang.xhttp2.subsciber.impl;

/**
 * This stub declares no methods. XHttp2's loader interface shows and dismisses the loading
 * indicator.
 */
public interface IProgressLoader {
}
