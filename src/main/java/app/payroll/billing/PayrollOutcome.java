/*
 * Two-valued result of a billing request: Succeeded or Failed, each a nested subclass with one
 * shared INSTANCE that callers compare against.
 */
package app.payroll.billing;

public abstract class PayrollOutcome {

    public PayrollOutcome() {}

    public static final class Succeeded extends PayrollOutcome {
        public static final Succeeded INSTANCE = new Succeeded();
        public Succeeded() {
            super();
        }
    }

    public static final class Failed extends PayrollOutcome {
        public static final Failed INSTANCE = new Failed();
        public Failed() {
            super();
        }
    }

}
