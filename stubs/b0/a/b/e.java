package b0.a.b;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stands for io.branch.referral.Branch (local stand-in; the Branch SDK is not among the served
 * libraries): s is sessionBuilder, b is BranchLinkCreateListener, e_2 is BranchReferralInitListener.
 */
public class e {
    private e() {
    }

    /** Stands for Branch.BranchLinkCreateListener: a is onLinkCreate(url, error). */
    public interface b {
        void a(String url, h error);
    }

    /** Stands for Branch.BranchReferralInitListener: a is onInitFinished(referringParams, error). */
    public interface e_2 {
        void a(JSONObject referringParams, h error);
    }

    /** sessionBuilder(activity) */
    public static f s(Context activity) {
        return new f();
    }

    /**
     * Stands for Branch.InitSessionBuilder: a is the callback, b_3 the intent data, c the
     * re-initialising flag, a() init().
     */
    public static final class f {
        /** callback */
        public e_2 a;
        /** intent data */
        public Uri b_3;
        /** isReInitializing */
        public boolean c;

        /** init(): with no Branch service there are no referring params, so the callback gets empty params and no error. */
        public void a() {
            if (a != null) {
                a.a(new JSONObject(), null);
            }
        }
    }
}
