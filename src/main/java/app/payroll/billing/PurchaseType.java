/*
 * Two purchase kinds, each holding the string given to its constructor.
 */
package app.payroll.billing;

public enum PurchaseType {

    SUBSCRIPTIONS("subs"),
    PURCHASES("inapp");

    public final String value;

    PurchaseType(String value) {
        this.value = value;
    }

}
