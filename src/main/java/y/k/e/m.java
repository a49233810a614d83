/*
 * Wraps NotificationManagerCompat for posting notifications and keeps the platform
 * NotificationManager from the same context; a posts only through the compat wrapper.
 */
package y.k.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Stands for androidx.core.app.NotificationManagerCompat (b = mNotificationManager). */
public final class m {
    public final NotificationManagerCompat compat;
    public final NotificationManager b;

    public m(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        // getSystemService can return null, so b may be null; a does not read it.
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** notify(id, notification). */
    @SuppressWarnings("MissingPermission")
    public void a(int id, Notification notification) {
        compat.notify(id, notification);
    }
}
