package n.d.a.a;

/** Stand-in for Play Billing's fixed results (BillingResults) under the obfuscated names the code reads. */
public final class v {
    private v() {
    }

    /** FEATURE_NOT_SUPPORTED. */
    public static final g b = new g(-2, "Feature not supported.");
    /** DEVELOPER_ERROR: no purchase token. */
    public static final g i = new g(5, "Invalid purchase token.");
    /** SERVICE_DISCONNECTED: the client is not connected. */
    public static final g l = new g(-1, "Service is disconnected.");
    /** SERVICE_TIMEOUT. */
    public static final g m = new g(-3, "Timeout communicating with service.");
    /** OK. */
    public static final g o = new g(0, "");
}
