/*
 * Creates a row view by inflating the given layout resource id with the parent's context.
 */
package app.ui.selection.highlight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e0.r.a.p;
import e0.r.b.j;

public final class SignItemViewFactory
extends e0.r.b.k
implements p {
    public static final SignItemViewFactory INSTANCE = new SignItemViewFactory();

    public SignItemViewFactory() {
        super(2);
    }

    @Override
    public Object k(Object parent, Object layout) {
        ViewGroup viewGroup = (ViewGroup) parent;
        int layoutRes = ((Number) layout).intValue();
        j.e(viewGroup, "parent");
        // attachToRoot is false, so inflate() returns the new row itself, not yet added to the
        // parent, for the RecyclerView to add.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        j.d(view, "LayoutInflater.from(pare\u2026          false\n        )");
        return view;
    }
}
