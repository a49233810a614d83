/*
 * Draws a circular progress ring from two arcs that both start at the top. A thin secondary arc
 * uses the border colour, and a thicker primary arc is drawn over it with a vertical two-colour
 * gradient. Each sweep is its progress divided by max, times 360 degrees. onSizeChanged builds the
 * arc rectangles and the gradient from the view size and stroke widths, so the width setters call
 * it again. onMeasure forces the view to be square, and @Keep stops shrinkers from removing or
 * renaming the setters.
 */
package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import app.ui.ColorResources;
import app.ui.Dimens;
import com.jalmevik.daily.horoscope.OrionApplication;
import com.jalmevik.daily.horoscope.R;

public final class ArcProgressBar extends View {

    /**
     * Thin track arc; setMSecondaryBorderColor keeps its colour in sync.
     */
    public Paint mSecondaryPaint;
    /**
     * Progress arc; its drawn colour comes from the gradient shader set in onSizeChanged.
     */
    public Paint mPrimaryPaint;
    /**
     * Inset by half of the matching stroke width so the stroke fits inside the view.
     */
    public RectF mPrimaryRect;
    public RectF mSecondaryRect;

    /**
     * Stroke widths in pixels; the constructor defaults them to 2dp and 5dp through Dimens.
     */
    public float mSecondaryBorderWidth;
    public float mPrimaryBorderWidth;
    public int mPrimaryBorderColor, mSecondaryBorderColor;

    /**
     * The divisor for both sweeps, so it must stay nonzero; progress equal to max draws a full
     * 360-degree ring.
     */
    public int max = 100;
    public int progress;
    public int secondaryProgress;

    public final int getMax() {
        return this.max;
    }

    @Keep
    public final void setMax(int max) {
        this.max = max;
        this.invalidate();
    }

    public final int getProgress() {
        return this.progress;
    }

    @Keep
    public final void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public final int getSecondaryProgress() {
        return this.secondaryProgress;
    }

    @Keep
    public final void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        this.invalidate();
    }

    public final float getMSecondaryBorderWidth() {
        return this.mSecondaryBorderWidth;
    }

    @Keep
    public final void setMSecondaryBorderWidth(float mSecondaryBorderWidth) {
        this.mSecondaryBorderWidth = mSecondaryBorderWidth;
        mSecondaryPaint.setStrokeWidth(mSecondaryBorderWidth);
        // Rebuilds the rects for the new stroke width from the current measured size. Before the
        // first measure that size is 0, and the first real size change rebuilds them again.
        this.onSizeChanged(this.getMeasuredWidth(), this.getMeasuredHeight(), this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    public final float getMPrimaryBorderWidth() {
        return this.mPrimaryBorderWidth;
    }

    @Keep
    public final void setMPrimaryBorderWidth(float mPrimaryBorderWidth) {
        this.mPrimaryBorderWidth = mPrimaryBorderWidth;
        mPrimaryPaint.setStrokeWidth(mPrimaryBorderWidth);
        this.onSizeChanged(this.getMeasuredWidth(), this.getMeasuredHeight(), this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    public final int getMPrimaryBorderColor() {
        return this.mPrimaryBorderColor;
    }

    @Keep
    public final void setMPrimaryBorderColor(int mPrimaryBorderColor) {
        this.mPrimaryBorderColor = mPrimaryBorderColor;
        this.invalidate();
    }

    public final int getMSecondaryBorderColor() {
        return this.mSecondaryBorderColor;
    }

    @Keep
    public final void setMSecondaryBorderColor(int mSecondaryBorderColor) {
        this.mSecondaryBorderColor = mSecondaryBorderColor;
        mSecondaryPaint.setColor(mSecondaryBorderColor);
        this.invalidate();
    }

    /**
     * The arcs are drawn after super.draw, so they paint over the view's background and
     * foreground.
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (canvas != null) {
            // Held as a float so the division below is not integer division, which would turn
            // every progress below max into 0.
            float roundedProgress = this.progress;
            // Example: secondaryProgress 25 with max 100 gives 90 degrees, so the arc runs
            // clockwise from 12 o'clock to 3 o'clock. The start angle is -90 because 0 degrees
            // points to 3 o'clock in Canvas.drawArc.
            float roundedSecondaryProgress = (float) secondaryProgress / (float) this.max * (float)360;
            // The secondary arc is drawn first so the primary arc covers it where they overlap.
            canvas.drawArc(mSecondaryRect, -(float)90, roundedSecondaryProgress, false, mSecondaryPaint);
            canvas.drawArc(mPrimaryRect, -90f, roundedProgress / this.max * 360, false, mPrimaryPaint);
        }
    }

    public ArcProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Dimens dimens = Dimens.INSTANCE;
        this.mSecondaryBorderWidth = dimens.dpToPx(2.0F);
        dimens = Dimens.INSTANCE;
        this.mPrimaryBorderWidth = dimens.dpToPx(5.0F);
        this.mPrimaryBorderColor = ColorResources.primaryColor;
        this.mSecondaryBorderColor = ContextCompat
                .getColor(OrionApplication.getAppContext(), R.color.colorBorderImage);
        this.mSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPrimaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSecondaryPaint.setStrokeCap(Cap.ROUND);
        mSecondaryPaint.setStrokeJoin(Join.MITER);
        mSecondaryPaint.setColor(this.mSecondaryBorderColor);
        mPrimaryPaint.setStrokeCap(Cap.ROUND);
        mPrimaryPaint.setStrokeJoin(Join.MITER);
        mSecondaryPaint.setStyle(Style.STROKE);
        mPrimaryPaint.setStyle(Style.STROKE);
        mPrimaryPaint.setStrokeWidth(this.mPrimaryBorderWidth);
        mSecondaryPaint.setStrokeWidth(this.mSecondaryBorderWidth);
        mSecondaryPaint.setStrokeMiter(1.0F);
        mPrimaryPaint.setStrokeMiter(1.0F);
        // The view renders into a hardware layer, and the given Paint is used when that layer is
        // composited.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, new Paint(Paint.ANTI_ALIAS_FLAG));
        this.mPrimaryRect = new RectF();
        this.mSecondaryRect = new RectF();
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half-stroke inset example: with w 300 and a 15 px primary stroke, left and top are 7.5
        // and right is 292.5, so the round-capped stroke stays within the bounds.
        mPrimaryRect.left = this.mPrimaryBorderWidth / 2.0F + 0.0F;
        mPrimaryRect.right = (float) w - this.mPrimaryBorderWidth / 2.0F + 0.0F;
        mPrimaryRect.top = this.mPrimaryBorderWidth / 2.0F + 0.0F;
        mPrimaryRect.bottom = (float) h - this.mPrimaryBorderWidth / 2.0F;

        mSecondaryRect.left = this.mSecondaryBorderWidth / 2.0F + 0.0F;
        mSecondaryRect.right = (float) w - this.mSecondaryBorderWidth / 2.0F + 0.0F;
        mSecondaryRect.top = this.mSecondaryBorderWidth / 2.0F + 0.0F;
        mSecondaryRect.bottom = (float) h - this.mSecondaryBorderWidth / 2.0F;

        // The gradient runs from top to bottom between two fixed colours and is recreated on every
        // size change to match the new height.
        mPrimaryPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.getHeight(), Color.parseColor("#fc5f66"), Color.parseColor("#f4c670"), TileMode.CLAMP));
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        int size;
        // The smaller measured side is used for both dimensions (for example, 300x200 becomes
        // 200x200), so the arcs are circular rather than elliptical.
        if (width > height) {
            size = height;
        } else {
            size = width;
        }

        this.setMeasuredDimension(size, size);
    }

}
