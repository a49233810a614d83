/*
 * Holds an Android Context in a public final field set by the constructor.
 */
package app.payroll.billing;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PayrollContext {

    @NonNull public final Context context;

    public PayrollContext(@NonNull Context context) {
        e0.r.b.j.e(context, "context");
        this.context = context;
    }

}
