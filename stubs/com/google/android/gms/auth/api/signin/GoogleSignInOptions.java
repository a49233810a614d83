package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services' GoogleSignInOptions (play-services-auth, not served here): the
 * options a sign-in client is built with. Scopes are held as their scope strings. The stand-in
 * signs nobody in, whatever the options say.
 */
public class GoogleSignInOptions {

    /** SCOPE_EMAIL, added by requestEmail(). */
    public static final String r = "email";
    /** The openid scope, added by requestId(). */
    public static final String s = "openid";
    /** SCOPE_GAMES_LITE. */
    public static final String t = "https://www.googleapis.com/auth/games_lite";
    /** SCOPE_GAMES. */
    public static final String u = "https://www.googleapis.com/auth/games";
    /** The profile scope, added by requestProfile(). */
    private static final String PROFILE = "profile";

    /** DEFAULT_SIGN_IN: requestId() and requestProfile(). */
    public static final GoogleSignInOptions v = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(s, PROFILE)), null, false, false, false, null, null,
            new HashMap<Integer, n.i.a.e.c.a.d.c.a>(), null);

    /** versionCode. */
    public final int g;
    /** Requested scopes. */
    public final ArrayList h;
    /** Account, or null. */
    public final Account i;
    /** isIdTokenRequested. */
    public final boolean j;
    /** isServerAuthCodeRequested. */
    public final boolean k;
    /** isForceCodeForRefreshToken. */
    public final boolean l;
    /** serverClientId, or null. */
    public final String m;
    /** hostedDomain, or null. */
    public final String n;
    /** Extensions. */
    public final ArrayList<n.i.a.e.c.a.d.c.a> o;
    /** logSessionId, or null. */
    public final String p;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, n.i.a.e.c.a.d.c.a> extensions, String logSessionId) {
        this.g = versionCode;
        this.h = scopes;
        this.i = account;
        this.j = idTokenRequested;
        this.k = serverAuthCodeRequested;
        this.l = forceCodeForRefreshToken;
        this.m = serverClientId;
        this.n = hostedDomain;
        this.o = new ArrayList<>(extensions.values());
        this.p = logSessionId;
    }

    /** The extensions list as a map by extension type. */
    public static Map<Integer, n.i.a.e.c.a.d.c.a> z(List<n.i.a.e.c.a.d.c.a> extensions) {
        HashMap<Integer, n.i.a.e.c.a.d.c.a> map = new HashMap<>();
        if (extensions != null) {
            for (n.i.a.e.c.a.d.c.a extension : extensions) {
                map.put(Integer.valueOf(extension.h), extension);
            }
        }
        return map;
    }

    /** DEFAULT_SIGN_IN under its SDK name. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = v;

    /** GoogleSignInOptions.Builder: adds the requested scopes and server client id to a copy of the options. */
    public static final class Builder {
        private final ArrayList scopes;
        private final GoogleSignInOptions base;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            base = options;
            scopes = new ArrayList(options.h);
            serverClientId = options.m;
        }

        public Builder requestIdToken(String clientId) {
            serverClientId = clientId;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder requestEmail() {
            if (!scopes.contains(r)) {
                scopes.add(r);
            }
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(base.g, scopes, base.i, serverClientId != null, base.k, base.l,
                    serverClientId, base.n, z(base.o), base.p);
        }
    }
}
