/*
 * Subclasses LinearLayoutCompat and its LayoutParams, adding only constructors that pass their
 * arguments straight through.
 */
package y.b.p;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;

/** Stands for androidx.appcompat.widget.LinearLayoutCompat. */
public class e0_2 extends LinearLayoutCompat {
    public e0_2(Context context) {
        super(context);
    }

    /** Stands for androidx.appcompat.widget.LinearLayoutCompat.LayoutParams. */
    public static class a extends LinearLayoutCompat.LayoutParams {
        /**
         * Width and height take pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
         */
        public a(int width, int height) {
            super(width, height);
        }
    }
}
