package b0.a.a;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Stands for io.branch.indexing.BranchUniversalObject. The Branch SDK is not among the served
 * libraries, so this is a local stand-in: a builds the link on the device instead of asking
 * Branch's servers for a short one.
 */
public class b {
    /** canonicalIdentifier */
    public String g;
    /** title */
    public String i;
    /** description */
    public String j;
    /** imageUrl */
    public String k;
    /** contentIndexMode */
    public b_2 m;
    /** localIndexMode */
    public b_2 p;

    /** Stands for BranchUniversalObject.CONTENT_INDEX_MODE. */
    public enum b_2 {
        PUBLIC,
        PRIVATE
    }

    /**
     * generateShortUrl(context, linkProperties, callback): hands callback a link made of the
     * canonical identifier, the channel, the content fields and the control params, with no error.
     */
    public void a(Context context, b0.a.b.c1.d linkProperties, b0.a.b.e.b callback) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(context.getPackageName());
        if (g != null) {
            builder.appendEncodedPath(g);
        }
        if (linkProperties != null) {
            if (linkProperties.h != null) {
                builder.appendQueryParameter("~channel", linkProperties.h);
            }
        }
        if (i != null) {
            builder.appendQueryParameter("$og_title", i);
        }
        if (j != null) {
            builder.appendQueryParameter("$og_description", j);
        }
        if (k != null) {
            builder.appendQueryParameter("$og_image_url", k);
        }
        if (linkProperties != null) {
            for (Map.Entry<String, String> entry : linkProperties.l.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if (callback != null) {
            callback.a(builder.build().toString(), null);
        }
    }

    @Override
    public String toString() {
        return "BranchUniversalObject(" + g + ", " + i + ")";
    }
}
