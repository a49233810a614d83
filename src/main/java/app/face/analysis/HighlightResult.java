/*
 * Immutable value pairing a bitmap with an integer label and a finished flag, with equality, hash
 * code and text form all built from those three fields.
 */
package app.face.analysis;

import android.graphics.Bitmap;

import e0.r.b.j;

public final class HighlightResult {
    public final Bitmap bitmap;
    public final int label;
    public final boolean finished;

    /**
     * When defaultsMask has the value 4 set, the finished argument is ignored and false is stored;
     * mask 4 with finished true stores false, while mask 0 keeps true. No other mask bits are
     * read.
     */
    public HighlightResult(Bitmap bitmap, int label, boolean finished, int defaultsMask) {
        // bit 4 of the mask selects the default value (false) for finished
        finished = (defaultsMask & 4) != 0 ? false : finished;
        j.e(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.label = label;
        this.finished = finished;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HighlightResult) || !j.a(this.bitmap, ((HighlightResult) obj).bitmap) || this.label != ((HighlightResult) obj).label || this.finished != ((HighlightResult) obj).finished) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bitmap bitmap = this.bitmap;
        // Uses the 31-multiplier scheme: for bitmap hash 10, label 2 and finished true the result
        // is (10*31+2)*31+1 = 9673.
        int hashCode = (((bitmap != null ? bitmap.hashCode() : 0) * 31) + this.label) * 31;
        boolean finished = this.finished;
        if (finished) {
            finished = true;
        }
        return hashCode + (finished ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HighlightPluginResult(bitmap=");
        sb.append(this.bitmap);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", finished=");
        sb.append(this.finished);
        sb.append(")");
        return sb.toString();
    }
}
