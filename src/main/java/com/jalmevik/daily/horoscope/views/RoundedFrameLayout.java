/*
 * Frame layout that clips its children to a circle. onMeasure makes it square from the smaller
 * side, onSizeChanged builds a rounded-rect clip path with half-width corner radii, and drawChild
 * clips each child to that path. After each child it can also draw a dashed white circle just
 * inside the edge, controlled by willDrawBorder.
 */
package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.Dimens;

import e0.r.b.j;

public final class RoundedFrameLayout extends FrameLayout {

    /**
     * Built in onMeasure and rebuilt in onSizeChanged; once laid out, the version with radius w/2
     * is the one in use.
     */
    public final Path clipPath;
    public final RectF rect;

    public Paint borderPaint;
    public boolean willDrawBorder;

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clipPath = new Path();
        this.rect = new RectF();
        this.borderPaint = new Paint();
        this.willDrawBorder = true;
        this.borderPaint.setColor(Color.WHITE);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(Dimens.INSTANCE.dpToPx(1.5F));
        this.borderPaint.setPathEffect(new DashPathEffect(new float[]{Dimens.INSTANCE.dpToPxInt(6), Dimens.INSTANCE.dpToPxInt(4)}, 0));
    }

    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        j.e(canvas, "canvas");
        j.e(child, "child");
        canvas.save();
        // The clip applies per child and is undone by restore before the border is drawn, so the
        // border itself is unclipped.
        canvas.clipPath(this.clipPath);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();

        // Because this runs inside drawChild, a layout with several children draws the circle once
        // after each child.
        if (this.willDrawBorder) {
            // Both centre coordinates come from the width, matching the square from onMeasure. The
            // radius is half the width minus 1.2dp, so the 1.5dp stroke, which extends 0.75dp to
            // each side, stays inside the edge.
            float cx = (float) (getWidth() / 2);
            float cy = (float) (getWidth() / 2);
            canvas.drawCircle(cx, cy, getWidth() / 2.0F - Dimens.INSTANCE.dpToPx(1.2F), this.borderPaint);
        }

        return more;
    }

    public final Paint getMPaint$app_release() {
        return this.borderPaint;
    }

    public final void setMPaint$app_release(Paint borderPaint) {
        j.e(borderPaint, "<set-?>");
        this.borderPaint = borderPaint;
    }

    public final void setWillDrawBorder(boolean willD) {
        willDrawBorder = willD;
        invalidate();
    }

    public final boolean getWillDrawBorder() {
        return willDrawBorder;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = this.getMeasuredWidth();
        int measuredHeight = this.getMeasuredHeight();
        int size = measuredWidth;
        // The smaller measured side is used for both dimensions, for example 400x300 becomes
        // 300x300.
        if (measuredHeight < measuredWidth) {
            size = measuredHeight;
        }

        this.setMeasuredDimension(size, size);
        this.rect.set(0.0F, 0.0F, (float) size, (float) size);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.rect, (float) size, (float) size, Path.Direction.CW);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.rect.set(0.0F, 0.0F, (float) w, (float) h);
        this.clipPath.reset();
        // A corner radius of w/2 on a square w-by-w rect makes the rounded rect a circle; on odd
        // widths the integer division drops half a pixel.
        this.clipPath.addRoundRect(this.rect, (float) (w / 2), (float) (w / 2), Path.Direction.CW);
    }

}
