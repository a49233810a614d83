package com.google.firebase.database;

import com.google.gson.Gson;

/**
 * STAND-IN for the realtime database SDK's DataSnapshot: the value at the read path (Map, List, String, Long,
 * Double, Boolean or null). getValue(Class) maps it onto the class's fields through Gson, as the SDK maps a node
 * onto a bean.
 */
public final class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }
}
