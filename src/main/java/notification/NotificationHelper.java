/*
 * Fetches the system NotificationManager once, when constructed, and keeps it beside the context
 * it came from, so callers reuse one lookup.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Gives the system NotificationManager for a context.
 */
public final class NotificationHelper {

    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
