package y.k.g;

import androidx.core.graphics.ColorUtils;

/** Stands for androidx.core.graphics.ColorUtils. */
public final class a {
    private a() {
    }

    /** setAlphaComponent(color, alpha). */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
