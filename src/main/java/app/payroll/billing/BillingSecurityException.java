/*
 * Unchecked SecurityException subclass that carries only the message given to its constructor.
 */
package app.payroll.billing;

import org.jetbrains.annotations.NotNull;

public final class BillingSecurityException extends SecurityException {

    public BillingSecurityException(@NotNull String s) {
        super(s);
        e0.r.b.j.e(s, "s");
    }

}
