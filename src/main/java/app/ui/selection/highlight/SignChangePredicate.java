/*
 * View-type predicate for the sign list: j() accepts an item exactly when it is a SignItem,
 * whatever list or position comes with it.
 */
package app.ui.selection.highlight;

import e0.r.a.q;
import e0.r.b.j;

import java.util.List;

public final class SignChangePredicate
extends e0.r.b.k
implements q {
    public static final SignChangePredicate INSTANCE = new SignChangePredicate();

    public SignChangePredicate() {
        super(3);
    }

    @Override
    public Object j(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        j.e(list, "<anonymous parameter 1>");
        return item instanceof SignItem;
    }
}
