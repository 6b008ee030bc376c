// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// AMapException: the error a search reports, with AMap's error code (1000 = success). It is
// unchecked here, so version A's callers (which construct searches without a try) and version B's
// (which catch it) both compile.
package com.amap.api.services.core;

public class AMapException extends RuntimeException {

    public static final int CODE_AMAP_SUCCESS = 1000;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
