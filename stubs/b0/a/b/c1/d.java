package b0.a.b.c1;

import java.util.HashMap;

/** Stands for io.branch.referral.util.LinkProperties (local stand-in): h is the channel, l the control params. */
public class d {
    /** channel */
    public String h;
    /** controlParams */
    public final HashMap<String, String> l = new HashMap<>();

    @Override
    public String toString() {
        return "LinkProperties(channel=" + h + ", controlParams=" + l + ")";
    }
}
