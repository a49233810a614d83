package k5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stands for androidx.viewbinding.ViewBindings (a = findChildViewById). */
public final class m3_2 {
    private m3_2() {
    }

    /** findChildViewById(rootView, id): the view with that id under the root, or null. */
    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
