package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services' GoogleSignIn (play-services-auth, not served here). Nobody is
 * signed in: the last signed-in account is null and a sign-in result is a failed task (status
 * SIGN_IN_REQUIRED), unless a test's own call to setSignedInAccount has set an account.
 */
public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_REQUIRED. */
    private static final int SIGN_IN_REQUIRED = 4;

    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** For tests only: the account the stand-in reports as signed in (null: nobody). */
    public static void setSignedInAccount(GoogleSignInAccount account) {
        signedIn = account;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (signedIn == null) {
            return new Task<>(null, new ApiException(new Status(SIGN_IN_REQUIRED, "Sign in required")));
        }
        return new Task<>(signedIn, null);
    }
}
