/*
 * Builds a back stack of intents and turns it into a PendingIntent; c returns this, so calls chain
 * before e.
 */
package y.k.e;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/** Stands for androidx.core.app.TaskStackBuilder (wraps TaskStackBuilder.create(context)). */
public final class p {
    public final TaskStackBuilder builder;

    public p(Context context) {
        this.builder = TaskStackBuilder.create(context);
    }

    /** addNextIntentWithParentStack(intent). */
    public p c(Intent intent) {
        // Adds the intent's declared parent activities ahead of it, so that pressing back from the
        // target walks up that chain.
        builder.addNextIntentWithParentStack(intent);
        return this;
    }

    /** getPendingIntent(requestCode, flags). */
    public PendingIntent e(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
