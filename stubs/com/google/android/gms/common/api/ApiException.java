package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' ApiException (play-services-basement, not served here): a failed
 * call's status.
 */
public class ApiException extends Exception {

    public ApiException(Status status) {
        super(status.g + ": " + status.h);
    }
}
