// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): the error that a
// failed load or show reports.
package com.bytedance.msdk.api;

public class AdError {

    /** The SDK was asked to load before it was started. */
    public static final int ERROR_CODE_NOT_INIT = 40001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
