/*
 * Abstract base for closeable billing resources; it declares no members of its own.
 */
package app.payroll.billing;

import java.io.Closeable;

public abstract class BillingResource implements Closeable {

}
