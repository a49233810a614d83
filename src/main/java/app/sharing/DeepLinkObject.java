/*
 * Holds one pair built by DeepLinkFactory, a b0.a.a.b and a b0.a.b.c1.d. When share is called it
 * passes both to b0.a.a.a.c; otherwise the ShareLinkSource classes read them directly. Equality
 * and hashing are by value over both fields.
 */
package app.sharing;

import android.content.Context;

import e0.r.b.j;

public final class DeepLinkObject {

    public final b0.a.a.b shareObject;

    public final b0.a.b.c1.d linkParams;

    public DeepLinkObject(b0.a.a.b buo, b0.a.b.c1.d lp) {
        j.e(buo, "buo");
        j.e(lp, "lp");
        this.shareObject = buo;
        this.linkParams = lp;
    }

    public final void share(Context context) {
        j.e(context, "context");
        b0.a.a.b buo = this.shareObject;
        b0.a.b.c1.d lp = this.linkParams;
        // The else branch runs `throw null`, which surfaces as a NullPointerException.
        if (buo != null) {
            b0.a.a.a.c(context, buo, lp);
        } else {
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeepLinkObject) {
                DeepLinkObject deepLinkObject = (DeepLinkObject) obj;
                if (j.a(this.shareObject, deepLinkObject.shareObject) && j.a(this.linkParams, deepLinkObject.linkParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        b0.a.a.b buo = this.shareObject;
        int i = 0;
        // The hash is 31 times the first field's hash plus the second's, with null counting as 0.
        // For example, hashes 2 and 5 give 67.
        int hashCode = (buo != null ? buo.hashCode() : 0) * 31;
        b0.a.b.c1.d lp = this.linkParams;
        if (lp != null) {
            i = lp.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "DeepLinkObject(buo=" + this.shareObject + ", lp=" + this.linkParams + ")";
    }
}
