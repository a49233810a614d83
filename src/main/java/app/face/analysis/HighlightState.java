/*
 * Holds the working state for highlighting one analysis bitmap: typed a fields for bitmaps, a
 * sign, single results and result lists, a running flag, a disposables container and drawing
 * settings.
 */
package app.face.analysis;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;

import b0.b.a.k.a;

import e0.r.b.j;

import java.util.List;

public final class HighlightState {
    public final Bitmap analyseBitmap;
    public final a<Bitmap> bitmapSubject = a.v();
    public final a<n.i.c.w.b.f.a> signSubject = a.v();
    public final a<HighlightResult> resultSubject = a.v();
    public final a<List<HighlightResult>> resultsSubject = a.v();
    public boolean isRunning;
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(16.0f, BlurMaskFilter.Blur.NORMAL);
    /**
     * White (-1) with alpha 232, since the float 232.05 is truncated by the int cast.
     */
    public final int highlightColor = androidx.core.graphics.ColorUtils.setAlphaComponent(-1, (int) 232.05f);

    public HighlightState(Bitmap bitmap) {
        j.e(bitmap, "analyseBitmap");
        this.analyseBitmap = bitmap;
    }
}
