package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInAccount (play-services-auth, not served here). The
 * stand-in never signs anyone in, so no account is ever made.
 */
public class GoogleSignInAccount {

    private GoogleSignInAccount() {
    }
}
