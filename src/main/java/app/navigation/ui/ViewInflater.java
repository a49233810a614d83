/*
 * Inflates a layout resource id into a View with the parent's context. NavigationChildBinder uses
 * it to build the sign cells.
 */
package app.navigation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater extends e0.r.b.k implements e0.r.a.p {
    public static final ViewInflater INSTANCE = new ViewInflater();

    public ViewInflater() {
        super(2);
    }

    @Override
    public Object k(Object parentView, Object layoutId) {
        ViewGroup viewGroup = (ViewGroup) parentView;
        int intValue = ((Number) layoutId).intValue();
        e0.r.b.j.e(viewGroup, "parent");
        // With attachToRoot false, the view picks up the parent's layout params but is not added
        // to the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
        e0.r.b.j.d(inflate, "LayoutInflater.from(pare…          false\n        )");
        return inflate;
    }
}
