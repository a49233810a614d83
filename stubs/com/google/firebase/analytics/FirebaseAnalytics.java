package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics is not served
 * here): it only records, in memory, the events and user properties it is given, so tests can read them.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The measurement recorder the app calls directly (the real class's internal field). */
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    /** One instance per process, as in the real SDK; the context is only checked. */
    public static FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        synchronized (FirebaseAnalytics.class) {
            if (instance == null) {
                instance = new FirebaseAnalytics();
            }
            return instance;
        }
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return "Event(" + name + ", " + params + ")";
        }
    }

    /** Stand-in for the SDK's internal measurement recorder: keeps events and user properties in memory. */
    public static final class Recorder {
        private final List<Event> events = new ArrayList<>();
        private final Map<String, Object> userProperties = new LinkedHashMap<>();

        /** Logs one event (origin null means "app"); the bundle is copied so later changes don't show. */
        public synchronized void c(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            if (name == null) {
                throw new NullPointerException("null reference");
            }
            Bundle copy = params == null ? new Bundle() : new Bundle(params);
            events.add(new Event(origin == null ? "app" : origin, name, copy));
        }

        /** Sets one user property; a null value clears it. */
        public synchronized void d(String origin, String name, Object value, boolean a) {
            if (name == null) {
                throw new NullPointerException("null reference");
            }
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }

        /** The events logged so far, oldest first. */
        public synchronized List<Event> getEvents() {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }

        /** The user properties set so far. */
        public synchronized Map<String, Object> getUserProperties() {
            return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
        }

        /** Forgets everything recorded. */
        public synchronized void clear() {
            events.clear();
            userProperties.clear();
        }
    }
}
