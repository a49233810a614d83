package app.di.session;

/**
 * Module of the SessionComponent (Hilt module). It holds no state; AppComponent builds the
 * session's ZodiacProfile itself.
 */
public final class SessionModule {
}
