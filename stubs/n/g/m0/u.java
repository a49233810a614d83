package n.g.m0;

import android.content.Intent;

/**
 * Stand-in for the static Login callback that the Facebook SDK's LoginManager registers before it
 * starts login (Facebook login is not served here): hands the result to the manager without a
 * FacebookCallback.
 */
public final class u implements n.g.l0.d.a {

    public final v g;

    public u(v loginManager) {
        this.g = loginManager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return g.d(resultCode, data, null);
    }
}
