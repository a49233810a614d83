/*
 * Predicate for the adapter's horoscope row: given an item, the item list and a position, it
 * returns true only for a NavigationItem.SignItem.
 */
package app.navigation.ui;

import java.util.List;

public final class HoroscopeItemMatcher extends e0.r.b.k implements e0.r.a.q {
    public static final HoroscopeItemMatcher INSTANCE = new HoroscopeItemMatcher();

    public HoroscopeItemMatcher() {
        super(3);
    }

    @Override
    public Object j(Object navigationItem, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        e0.r.b.j.e(list, "<anonymous parameter 1>");
        // Only the item's type decides the result, so a null item yields false.
        return navigationItem instanceof NavigationItem.SignItem;
    }
}
