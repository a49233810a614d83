/*
 * Three-argument check that returns true only for NavigationItem.ChiromancerItem. Every caller
 * shares the one INSTANCE.
 */
package app.navigation.ui;

import java.util.List;

public final class ChiromancerItemPredicate extends e0.r.b.k implements e0.r.a.q {
    public static final ChiromancerItemPredicate INSTANCE = new ChiromancerItemPredicate();

    public ChiromancerItemPredicate() {
        super(3);
    }

    @Override
    public Object j(Object item, Object items, Object position) {
        List<? extends Object> list = (List<? extends Object>) items;
        ((Number) position).intValue();
        e0.r.b.j.e(list, "<anonymous parameter 1>");
        // The list and position are cast but never affect the result. A position that is not a
        // Number throws ClassCastException.
        return item instanceof NavigationItem.ChiromancerItem ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }
}
