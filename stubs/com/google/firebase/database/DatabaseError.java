package com.google.firebase.database;

/** STAND-IN for the realtime database SDK's DatabaseError: the read could not be served. */
public final class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
