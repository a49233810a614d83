package receiver;

import android.content.BroadcastReceiver;

/**
 * Base of the plain (not injected) receivers, such as CancelMessageBroadcast.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
}
