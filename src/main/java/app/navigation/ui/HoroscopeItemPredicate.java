/*
 * Three-argument check that returns true only for NavigationChildItem. NavigationChildBinder uses
 * it to pick the sign cell layout.
 */
package app.navigation.ui;

import java.util.List;

import app.zodiac.adapter.item.NavigationChildItem;

public final class HoroscopeItemPredicate extends e0.r.b.k implements e0.r.a.q {
    public static final HoroscopeItemPredicate INSTANCE = new HoroscopeItemPredicate();

    public HoroscopeItemPredicate() {
        super(3);
    }

    @Override
    public Object j(Object item, Object items, Object position) {
        List<? extends Object> list = (List<? extends Object>) items;
        ((Number) position).intValue();
        e0.r.b.j.e(list, "<anonymous parameter 1>");
        // The list and position do not change the answer, but both must still cast cleanly.
        return item instanceof NavigationChildItem ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }
}
