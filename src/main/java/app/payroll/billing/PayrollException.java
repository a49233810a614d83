package app.payroll.billing;

/**
 * A purchase flow that could not be launched (LaunchFlowCoroutine).
 */
public final class PayrollException extends Exception {
    public PayrollException(String message) {
        super(message);
    }
}
