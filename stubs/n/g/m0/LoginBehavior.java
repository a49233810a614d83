package n.g.m0;

/**
 * Stand-in for the Facebook SDK's LoginBehavior (Facebook login is not served here): how login is
 * attempted.
 */
public enum LoginBehavior {
    NATIVE_WITH_FALLBACK,
    NATIVE_ONLY,
    KATANA_ONLY,
    WEB_ONLY,
    WEB_VIEW_ONLY,
    DIALOG_ONLY,
    DEVICE_AUTH
}
