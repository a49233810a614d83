package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Google Play services' SignInHubActivity (play-services-auth, not served here), the
 * screen the sign-in intent opens. It signs nobody in: it answers at once that sign-in was
 * cancelled (status 12501, SIGN_IN_CANCELLED) and closes.
 */
public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(n.i.a.e.c.a.d.c.g.STATUS_CODE, n.i.a.e.c.a.d.c.g.SIGN_IN_CANCELLED);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
