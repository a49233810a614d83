/*
 * Static helper that sets a view's background drawable through ViewCompat.setBackground; its
 * protected constructor permits only subclass construction.
 */
package y.k.m;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands for androidx.core.view.ViewCompat. */
public class m {
    protected m() {
    }

    /** setBackground(view, background). */
    @SuppressWarnings("deprecation")
    public static void Z(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }
}
