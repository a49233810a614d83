package b0.a.a;

import android.content.Context;

/**
 * Stands for io.branch.indexing.AppIndexingHelper. Firebase App Indexing and the Branch SDK are not
 * bundled, so c (addToAppIndex) indexes nothing.
 */
public final class a {
    private a() {
    }

    /** addToAppIndex(context, universalObject, linkProperties): a no-op without App Indexing. */
    public static void c(Context context, b universalObject, b0.a.b.c1.d linkProperties) {
    }
}
