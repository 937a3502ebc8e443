// Stand-in for XHttp2's ApiException, written from the project's callers: a failed call, with the
// server's code and message (or the network error's).
package com.xuexiang.xhttp2.exception;

public class ApiException extends Exception {
    /** Code of a call that did not reach the server or whose answer could not be read. */
    public static final int NETWORK_ERROR = -1;

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return getMessage();
    }
}
