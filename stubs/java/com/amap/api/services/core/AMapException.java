// Stand-in for AMap search SDK's AMapException: a plain stand-in written from the project's
// callers. Thrown by the search constructors that declare it (here only for a null Context).
package com.amap.api.services.core;

public class AMapException extends Exception {

    private final String errorMessage;

    public AMapException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
