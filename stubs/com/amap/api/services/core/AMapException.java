// Stand-in for AMap's search error (com.amap.api.services.core.AMapException): a message and an error code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final String AMAP_INVALID_USER_KEY = "用户key不正确或过期";
    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
