package n.i.c.v;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage under its obfuscated name (push is not
 * served here): g holds the message extras, h the data map built from them on first access.
 */
public final class p {
    public final Bundle g;
    public Map<String, String> h;

    public p(Bundle extras) {
        this.g = extras;
    }
}
