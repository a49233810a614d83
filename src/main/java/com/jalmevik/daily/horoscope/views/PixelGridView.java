/*
 * Draws translucent white lines that divide the view into numColumns by numRows cells, 14 by 14 by
 * default. Cell sizes are recomputed on resize and whenever a count changes, and onDraw draws only
 * the interior lines.
 */
package com.jalmevik.daily.horoscope.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.Dimens;

import e0.r.b.j;

import androidx.core.graphics.ColorUtils;

public final class PixelGridView extends View {

    public final Paint gridPaint;
    public int numColumns = 14;
    public int numRows = 14;

    public int cellWidth, cellHeight;

    public PixelGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridPaint.setColor(ColorUtils.setAlphaComponent(Color.WHITE, 90));
        gridPaint.setStrokeWidth(Dimens.INSTANCE.dpToPx(1f));
    }

    /**
     * Counts below 1 leave the previous cell sizes in place. Integer division means width 1000
     * with 14 columns gives 71 px cells, so the last line sits at 923 and the final cell is 77 px
     * wide.
     */
    public final void updateCellSize() {
        if (numColumns < 1 || numRows < 1) {
            return;
        }
        // Before layout getWidth() is 0, so cells come out as 0 until onSizeChanged recomputes
        // them.
        cellWidth = getWidth() / numColumns;
        cellHeight = getHeight() / numRows;
        invalidate();
    }

    public final void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        updateCellSize();
    }

    public final int getNumColumns() {
        return numColumns;
    }

    public final void setNumRows(int numRows) {
        this.numRows = numRows;
        updateCellSize();
    }

    public final int getNumRows() {
        return numRows;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCellSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        j.e(canvas, "canvas");
        super.onDraw(canvas);

        canvas.drawColor(Color.TRANSPARENT);

        if (numColumns != 0 && numRows != 0) {
            int width = getWidth();
            int height = getHeight();
            // Starts at 1 and stops before numColumns, so no lines are drawn on the outer edges.
            for (int i = 1; i < numColumns; i++) {
                canvas.drawLine(i * cellWidth, 0, i * cellWidth, height, gridPaint);
            }

            for (int i = 1; i < numRows; i++) {
                canvas.drawLine(0, i * cellHeight, width, i * cellHeight, gridPaint);
            }
        }
    }
}
