/*
 * Camera overlay that dims everything outside a centred oval and outlines the oval with a dashed
 * line. onSizeChanged computes the oval's bounding rect and path. onDraw strokes that path, then
 * fills the rest of the view through a clip. As a ScannerOverlay it reports its size and that rect
 * to code such as BaseAnalyser, which maps the rect onto camera frames.
 */
package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import app.ui.Dimens;

import scanner.ui.camera.overlay.api.ScannerOverlay;

public final class FaceShotFrameLayout extends View implements ScannerOverlay {

    public final Path path = new Path();
    /**
     * getScanRect returns this same instance, and each size change updates it in place, so callers
     * holding it see the new bounds.
     */
    public final RectF scanRect = new RectF();

    public Paint mPaint;
    public final int overlayColor;
    public int border;

    public FaceShotFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Dimens.INSTANCE.dpToPx(1.8F));
        mPaint.setPathEffect(new DashPathEffect(new float[]{Dimens.INSTANCE.dpToPxInt(6),
                Dimens.INSTANCE.dpToPxInt(4)}, 0));

        // Black with alpha 70 out of 255, giving a translucent dim.
        this.overlayColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 70);
        this.border = Color.GREEN;
    }

    @Override
    public Size getSize() {
        return new Size(getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        path.reset();
        float padding = Dimens.INSTANCE.dpToPx(48);
        // Width is the smaller side minus 48dp, and height is 1.5 times that. If that height
        // exceeds h, the height becomes h minus the padding and the width follows. At density 3 on
        // 1080x1920: padding 144, width 936, height 1404, left 72, top 258.
        float scanRectWidth = Math.min(w, h) - padding;

        float scanRectHeight = 1.5f * scanRectWidth;
        if(scanRectHeight > h) {
            scanRectHeight = h - padding;
            scanRectWidth = scanRectHeight / 1.5f;
        }

        float scanRectTop = (h - scanRectHeight) / 2.0f;
        float scanRectLeft = (w - scanRectWidth) / 2.0f;

        scanRect.set(scanRectLeft, scanRectTop, scanRectLeft + scanRectWidth, scanRectTop + scanRectHeight);

        path.addOval(scanRect, Path.Direction.CW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // save and restore confine the clip to this draw call, so it does not affect later
            // drawing on the canvas.
            canvas.save();
            // The outline is drawn before clipping, so the dim fill then covers the outer half of
            // the stroke.
            canvas.drawPath(this.path, this.mPaint);
            // clipOutPath needs API 26; older releases get the same effect from clipPath with
            // Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutPath(this.path);
            } else {
                canvas.clipPath(this.path, Region.Op.DIFFERENCE);
            }

            canvas.drawColor(this.overlayColor);
            canvas.restore();
        }
    }

    @Override
    public RectF getScanRect() {
        return scanRect;
    }

    /**
     * Changes only the outline colour; the dim overlay is unaffected.
     */
    public final void setBorder(int border) {
        this.border = border;
        mPaint.setColor(border);
        this.invalidate();
    }

    public final int getBorder() {
        return this.border;
    }

    public final Paint getMPaint$app_release() {
        return this.mPaint;
    }

    public final void setMPaint$app_release(Paint mPaint) {
        this.mPaint = mPaint;
    }
}
