/*
 * Checked exception holding just the message given to its constructor.
 */
package app.payroll.billing;

import org.jetbrains.annotations.NotNull;

public final class ValidationException extends Exception {

    public ValidationException(@NotNull String message) {
        super(message);
        e0.r.b.j.e(message, "message");
    }

}
