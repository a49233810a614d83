/*
 * Opens the same private SharedPreferences file that class b uses, and nothing more.
 */
package n.g;

import android.content.SharedPreferences;

public final class b0_2 {

    public final SharedPreferences a;

    public b0_2() {
        this.a = n_2.b().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
    }

}
