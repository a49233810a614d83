/*
 * Inflate function for the adapter's action row: it inflates the given layout resource id with the
 * context of the given parent ViewGroup.
 */
package app.navigation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemViewInflateFunction extends e0.r.b.k implements e0.r.a.p {
    public static final ItemViewInflateFunction INSTANCE = new ItemViewInflateFunction();

    public ItemViewInflateFunction() {
        super(2);
    }

    @Override
    public Object k(Object viewGroup, Object num) {
        ViewGroup parent = (ViewGroup) viewGroup;
        int intValue = ((Number) num).intValue();
        e0.r.b.j.e(parent, "parent");
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // adding the view to the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(intValue, parent, false);
        e0.r.b.j.d(inflate, "LayoutInflater.from(pare…          false\n        )");
        return inflate;
    }
}
