/*
 * Compares an old and a new list of NavigationItem, position by position. e and d return the old
 * and new sizes. b reports a match when both entries have exactly the same runtime class. a
 * decides per old subtype: a StyleItem matches any new StyleItem, and a SignItem matches only a
 * SignItem with the same currentSign. HoroscopeItem and ChiromancerItem always return true.
 */
package app.navigation.ui;

import java.util.List;

import app.navigation.ui.NavigationItem.ChiromancerItem;
import app.navigation.ui.NavigationItem.HoroscopeItem;
import app.navigation.ui.NavigationItem.SignItem;
import app.navigation.ui.NavigationItem.StyleItem;

public final class NavigationDiffCallback extends y.w.d.n_2.b {
    public final List<NavigationItem> newItems;
    public final List<NavigationItem> oldItems;

    public NavigationDiffCallback(List<? extends NavigationItem> oldList, List<? extends NavigationItem> newList) {
        e0.r.b.j.e(oldList, "oldList");
        e0.r.b.j.e(newList, "newList");
        // The lists are kept as passed, and the casts only widen the element type.
        this.oldItems = (List<NavigationItem>) oldList;
        this.newItems = (List<NavigationItem>) newList;
    }

    @Override
    public int e() {
        return this.oldItems.size();
    }

    @Override
    public int d() {
        return this.newItems.size();
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        // Class equality, not instanceof: old [StyleItem, SignItem] against new [StyleItem,
        // HoroscopeItem] gives true at (0,0) and false at (1,1).
        return e0.r.b.j.a(this.oldItems.get(oldItemPosition).getClass(), this.newItems.get(newItemPosition).getClass());
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        NavigationItem navigationItem = this.oldItems.get(oldItemPosition);
        boolean z = false;
        if (navigationItem instanceof StyleItem) {
            Object obj = this.newItems.get(newItemPosition);
            if (!(obj instanceof StyleItem)) {
                obj = null;
            }
            // The style value itself is not compared, so changing only the style still returns
            // true.
            return (StyleItem) obj != null ? true : false;
        } else if (navigationItem instanceof SignItem) {
            Object obj2 = this.newItems.get(newItemPosition);
            if (!(obj2 instanceof SignItem)) {
                obj2 = null;
            }
            SignItem signItem = (SignItem) obj2;
            // Two SignItems with the same currentSign give true. A different sign, or a new item
            // that is not a SignItem, leaves z false.
            if (signItem != null && signItem.currentSign == ((SignItem) navigationItem).currentSign) {
                z = true;
            }
            return z;
        } else if (navigationItem instanceof HoroscopeItem) {
            // Returns true without reading the new item.
            return true;
        } else {
            if (navigationItem instanceof ChiromancerItem) {
                return true;
            }
            // Reached only by a NavigationItem subclass other than the four handled above.
            throw new e0.f();
        }
    }
}
