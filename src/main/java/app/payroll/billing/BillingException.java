/*
 * Checked exception carrying a message, used when billing has to be restarted.
 */
package app.payroll.billing;

import org.jetbrains.annotations.NotNull;

public final class BillingException extends Exception {

    public BillingException(@NotNull String message) {
        super(message);
        e0.r.b.j.e(message, "message");
    }

}
