package app.di.session;

import n.a.a.a.d.notify.ZodiacProfile;

/**
 * Entry point into a SessionComponent (Hilt EntryPoint): hands out the session's ZodiacProfile.
 */
public interface SessionEntryPoint {

    ZodiacProfile zodiacProfile();
}
