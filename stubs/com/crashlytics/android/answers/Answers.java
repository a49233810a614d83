package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Fabric's Crashlytics Answers (com.crashlytics.sdk.android:answers is not served here): it keeps
 * the custom events it is given in memory and sends nothing.
 */
public class Answers {

    private static final Answers INSTANCE = new Answers();

    private final List<CustomEvent> logged = new ArrayList<>();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        synchronized (logged) {
            logged.add(event);
        }
    }

    /** The events logged so far, oldest first. */
    public List<CustomEvent> getLoggedEvents() {
        synchronized (logged) {
            return Collections.unmodifiableList(new ArrayList<>(logged));
        }
    }
}
