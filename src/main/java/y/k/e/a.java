package y.k.e;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stands for androidx.core.app.ActivityCompat. */
public class a {
    protected a() {
    }

    /** finishAfterTransition(activity). */
    public static void k(Activity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }
}
