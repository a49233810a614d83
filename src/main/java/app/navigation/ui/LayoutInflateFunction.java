/*
 * Inflate function for the horoscope row: it inflates the given layout id using the parent's
 * context and returns the new view.
 */
package app.navigation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutInflateFunction extends e0.r.b.k implements e0.r.a.p {
    public static final LayoutInflateFunction INSTANCE = new LayoutInflateFunction();

    public LayoutInflateFunction() {
        super(2);
    }

    @Override
    public Object k(Object viewGroup, Object num) {
        ViewGroup parent = (ViewGroup) viewGroup;
        int intValue = ((Number) num).intValue();
        e0.r.b.j.e(parent, "parent");
        // The parent supplies layout params only; attachToRoot is false because the RecyclerView
        // adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(intValue, parent, false);
        e0.r.b.j.d(inflate, "LayoutInflater.from(pare…          false\n        )");
        return inflate;
    }
}
