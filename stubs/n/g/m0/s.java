package n.g.m0;

import android.content.Intent;

/**
 * Stand-in for the callback that the Facebook SDK's LoginManager.registerCallback registers (Facebook
 * login is not served here): hands the login activity's result to the manager for this
 * FacebookCallback.
 */
public final class s implements n.g.l0.d.a {

    public final v g;
    public final n.g.h h;

    public s(v loginManager, n.g.h callback) {
        this.g = loginManager;
        this.h = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return g.d(resultCode, data, h);
    }
}
