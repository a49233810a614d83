/*
 * Saves an access token as JSON in a private SharedPreferences file and lazily creates one shared
 * y_2 from the Context returned by n_2.b().
 */
package n.g;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class b {


    public final SharedPreferences a;
    /**
     * volatile lets the unsynchronized first check in a() see a fully built instance.
     */
    public volatile y_2 c;
    public final a b;

    public b() {
        this.a = n_2.b().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        this.b = new a();
    }

    // Lazily created with double-checked locking.
    public final y_2 a() {
        if (this.c == null) {
            synchronized (this) {
                if (this.c == null) {
                    c = new y_2(n_2.b());
                }
            }
        }

        return this.c;
    }

    public void b(n.g.a accessToken) {
        n.g.l0.b0_2.d(accessToken, "accessToken");

        try {
            JSONObject jsonObject = accessToken.g();
            // apply() writes asynchronously; a JSONException skips the write, so any earlier
            // cached value stays.
            this.a.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", jsonObject.toString()).apply();
        } catch (JSONException ignored) {
        }

    }

    public static class a {
    }
}
