/*
 * Three-argument check that returns true only for NavigationItem.StyleItem. All callers share one
 * INSTANCE.
 */
package app.navigation.ui;

import java.util.List;

public final class StyleItemPredicate extends e0.r.b.k implements e0.r.a.q {
    public static final StyleItemPredicate INSTANCE = new StyleItemPredicate();

    public StyleItemPredicate() {
        super(3);
    }

    @Override
    public Object j(Object item, Object items, Object position) {
        List<? extends Object> list = (List<? extends Object>) items;
        ((Number) position).intValue();
        e0.r.b.j.e(list, "<anonymous parameter 1>");
        // Only the item decides the result. The list and position are cast but ignored.
        return item instanceof NavigationItem.StyleItem ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }
}
