/*
 * Maps each incoming Long to the list given at construction and ignores the value; a non-Long
 * input throws ClassCastException.
 */
package app.face.analysis;

import java.util.List;

public final class ConstantListMapper<T, R> implements b0.b.a.e.e {
    public final List items;

    public ConstantListMapper(List list) {
        this.items = list;
    }

    @Override
    public Object apply(Object obj) {
        Long it = (Long) obj;
        return this.items;
    }
}
