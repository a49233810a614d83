/*
 * Predicate for the adapter's action row: it returns true only for a NavigationItem.HoroscopeItem,
 * whatever the list and position.
 */
package app.navigation.ui;

import java.util.List;

public final class SignItemMatcher extends e0.r.b.k implements e0.r.a.q {
    public static final SignItemMatcher INSTANCE = new SignItemMatcher();

    public SignItemMatcher() {
        super(3);
    }

    @Override
    public Object j(Object navigationItem, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        e0.r.b.j.e(list, "<anonymous parameter 1>");
        // The list is null-checked and the position unboxed, but only the item's type decides the
        // result.
        return navigationItem instanceof NavigationItem.HoroscopeItem;
    }
}
