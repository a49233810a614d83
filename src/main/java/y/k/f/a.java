/*
 * Static forwards to ContextCompat, which picks the right platform call for the running API level.
 * None of these methods adds logic of its own.
 */
package y.k.f;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Stands for androidx.core.content.ContextCompat. */
public final class a {
    /**
     * The private constructor keeps the class a holder of static methods only.
     */
    private a() {
    }

    /** checkSelfPermission(context, permission). */
    public static int a(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an int.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** getColor(context, id). */
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getDrawable(context, id). */
    public static Drawable e(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** getMainExecutor(context). */
    public static Executor f(Context context) {
        // The executor runs its tasks on the context's main thread.
        return ContextCompat.getMainExecutor(context);
    }

    /** startActivity(context, intent, options). */
    public static void i(Context context, Intent intent, Bundle options) {
        // options may be null for a plain start.
        ContextCompat.startActivity(context, intent, options);
    }
}
