package n.g;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's CallbackManager (Facebook login is not served here): a(requestCode,
 * resultCode, data) is onActivityResult, which hands an activity result to the registered callback.
 */
public interface f {
    boolean a(int requestCode, int resultCode, Intent data);
}
