// Stand-in for XHttp2's CacheMode, written from the project's callers. The stand-in caches nothing:
// every call goes to the server.
package com.xuexiang.xhttp2.cache.model;

public enum CacheMode {
    NO_CACHE, DEFAULT, FIRST_CACHE
}
