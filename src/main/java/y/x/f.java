package y.x;

import android.content.Context;
import android.content.Intent;

import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationService;

import java.util.concurrent.Executor;

/**
 * Stands for androidx.room.MultiInstanceInvalidationClient: wraps the real (final) client, which binds
 * MultiInstanceInvalidationService as soon as it is built.
 */
public class f {
    public final MultiInstanceInvalidationClient client;

    public f(Context context, String name, InvalidationTracker invalidationTracker, Executor executor) {
        this.client = new MultiInstanceInvalidationClient(context, name,
                new Intent(context, MultiInstanceInvalidationService.class), invalidationTracker, executor);
    }
}
