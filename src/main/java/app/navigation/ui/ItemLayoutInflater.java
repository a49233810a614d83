/*
 * Turns a layout resource id into a View, using the parent ViewGroup's context for inflation.
 */
package app.navigation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemLayoutInflater extends e0.r.b.k implements e0.r.a.p {
    public static final ItemLayoutInflater INSTANCE = new ItemLayoutInflater();

    public ItemLayoutInflater() {
        super(2);
    }

    @Override
    public Object k(Object parentView, Object layoutId) {
        ViewGroup viewGroup = (ViewGroup) parentView;
        int intValue = ((Number) layoutId).intValue();
        e0.r.b.j.e(viewGroup, "parent");
        // Passing the parent with attachToRoot false means the layout's root gets layout params
        // that suit the parent. The view itself stays unattached, and the caller decides where it
        // goes.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(intValue, viewGroup, false);
        e0.r.b.j.d(inflate, "LayoutInflater.from(pare…          false\n        )");
        return inflate;
    }
}
