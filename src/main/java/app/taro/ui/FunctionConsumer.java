/*
 * Adapts a function object to a consumer: accept passes each value to function.m and hands the
 * result to j.d.
 */
package app.taro.ui;

import e0.r.a.l;
import e0.r.b.j;

public final class FunctionConsumer implements b0.b.a.e.d<Object> {

    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        j.d(this.function.m(value), "invoke(...)");
    }
}
