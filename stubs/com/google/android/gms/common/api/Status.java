package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status (play-services-basement, not served here): a status code
 * and message of an API call; t() is isSuccess().
 */
public final class Status {

    /** CommonStatusCodes.SUCCESS. */
    public static final int SUCCESS = 0;
    /** CommonStatusCodes.INTERNAL_ERROR. */
    public static final int INTERNAL_ERROR = 8;

    public final int g;
    public final String h;

    public Status(int statusCode, String statusMessage) {
        this.g = statusCode;
        this.h = statusMessage;
    }

    /** isSuccess(). */
    public boolean t() {
        return g <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + g + ", resolution=null, message=" + h + "}";
    }
}
