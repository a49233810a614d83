package n.g.l0;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook login is not served here): a is the
 * map of callbacks by request code, b(code, callback) registerStaticCallback, enum b the request
 * code offsets (f() is toRequestCode), interface a the callback (a(resultCode, data) is
 * onActivityResult).
 */
public final class d implements n.g.f {

    private static final Map<Integer, a> staticCallbacks = new HashMap<>();

    public final Map<Integer, a> a = new HashMap<>();

    /** registerStaticCallback(requestCode, callback): kept for managers without their own. */
    public static synchronized void b(int requestCode, a callback) {
        b0_2.d(callback, "callback");
        if (!staticCallbacks.containsKey(Integer.valueOf(requestCode))) {
            staticCallbacks.put(Integer.valueOf(requestCode), callback);
        }
    }

    private static synchronized a staticCallback(int requestCode) {
        return staticCallbacks.get(Integer.valueOf(requestCode));
    }

    /** onActivityResult: the callback registered here for the code, else the static one. */
    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        a callback = this.a.get(Integer.valueOf(requestCode));
        if (callback != null) {
            return callback.a(resultCode, data);
        }
        a fallback = staticCallback(requestCode);
        return fallback != null && fallback.a(resultCode, data);
    }

    /** CallbackManagerImpl.Callback. */
    public interface a {
        boolean a(int resultCode, Intent data);
    }

    /** RequestCodeOffset; f() is toRequestCode(): the SDK's offset 0xface plus the entry's own. */
    public enum b {
        Login(0),
        Share(1),
        Message(2),
        Like(3),
        GameRequest(4),
        AppGroupCreate(5),
        AppGroupJoin(6),
        AppInvite(7),
        DeviceShare(8);

        private final int offset;

        b(int offset) {
            this.offset = offset;
        }

        public int f() {
            return 0xface + offset;
        }
    }
}
