/*
 * Fans each purchase update out to every listener in the public list, in insertion order, passing
 * the same result and list to each. Adding or removing listeners during a dispatch may make the
 * ArrayList iterator throw.
 */
package app.payroll.billing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards purchase updates to all registered listeners.
 */
public final class PayrollListenerList implements n.d.a.a.i {

    public final List<n.d.a.a.i> listeners = new ArrayList<>();

    @Override
    public void a(@NotNull n.d.a.a.g p0, @Nullable List<n.d.a.a.h> p1) {
        e0.r.b.j.e(p0, "p0");
        for (n.d.a.a.i listener : listeners) {
            listener.a(p0, p1);
        }
    }

}
