package app.payroll.billing;

/**
 * The store listed no details for the requested subscription (PayrollKtxRepository).
 */
public final class SubscriptionNotFoundException extends Exception {
    public SubscriptionNotFoundException(String message) {
        super(message);
    }
}
