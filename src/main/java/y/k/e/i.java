package y.k.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Stands for androidx.core.app.NotificationCompat.Builder. The fields u (mNotification, only its
 * icon is read), i (mPriority) and f (mContentIntent) are applied to the real builder in a().
 */
public class i extends NotificationCompat.Builder {
    /** Holds the small icon set through u.icon. */
    public final Notification u = new Notification();
    /** Priority (mPriority). */
    public int i;
    /** Content intent (mContentIntent). */
    public PendingIntent f;

    public i(Context context, String channelId) {
        super(context, channelId);
    }

    /** setAutoCancel(autoCancel). */
    public i c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    /** setContentTitle(title). */
    public i d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setContentText(text). */
    public i e(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** setSound(sound). */
    public i g(Uri sound) {
        setSound(sound);
        return this;
    }

    /** build(), after applying the fields above. */
    public Notification a() {
        if (u.icon != 0) {
            setSmallIcon(u.icon);
        }
        setPriority(i);
        setContentIntent(f);
        return build();
    }
}
