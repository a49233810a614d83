package app.di.session;

/**
 * The session-scoped DI component (Hilt custom component): one per ComponentToken, built by
 * SessionComponentBuilder and cached by SessionComponentCache.
 */
public interface SessionComponent {
}
