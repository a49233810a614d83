/*
 * Draws highlight strokes for five face regions, each on its own copy of one bitmap, and publishes
 * the five images as a list. The input pair carries the face in h and the bitmap in g. Each region
 * gets its own mutable copy, its own Paint built from the owner's highlightColor and blurFilter,
 * and a point list taken from one or two face contours, some of them shifted downward by a
 * fraction of the bitmap height. Each point list is stroked as an open polyline, or as a dot when
 * it has one point. All results go out in one call to resultsSubject, in an order that differs
 * from the drawing order.
 */
package app.face.analysis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import n.a.a.a.c.imaging.FacePoint;
import com.jalmevik.daily.horoscope.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class FaceContourRenderer<T> implements b0.b.a.e.d {
    public final HighlightState owner;

    public FaceContourRenderer(HighlightState highlightState) {
        this.owner = highlightState;
    }

    @Override
    public void accept(Object obj) {
        // Both casts throw ClassCastException if the pair holds other types; the bitmap in g is
        // only read, because every region draws on its own copy.
        e0.h it = (e0.h) obj;
        n.i.c.w.b.f.a face = (n.i.c.w.b.f.a) it.h;
        Bitmap bitmap = (Bitmap) it.g;

        // Eyelids: part of each eye contour, moved down a little
        Bitmap eyelidBitmap = bitmap.copy(bitmap.getConfig(), true);
        // The copy above is made mutable (second argument true) because a Canvas can only draw
        // into a mutable bitmap; drawing on it leaves the source bitmap unchanged for the later
        // regions.
        HighlightState eyelidState = this.owner;
        // Stroke width scales with image height, so a 1000 px tall image gets a 19 px stroke at
        // any resolution.
        float eyelidStroke = eyelidBitmap.getHeight() * 0.019f;
        Paint eyelidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eyelidPaint.setColor(eyelidState.highlightColor);
        eyelidPaint.setStyle(Paint.Style.STROKE);
        eyelidPaint.setStrokeCap(Paint.Cap.ROUND);
        // The owner's blurFilter softens the stroke edges; every Paint in this method uses that
        // same filter object.
        eyelidPaint.setMaskFilter(eyelidState.blurFilter);
        eyelidPaint.setStrokeWidth(eyelidStroke);
        // J0 receives the contour's points and half their count, using integer division: a
        // 16-point contour passes 8 and a 15-point one passes 7.
        n.i.c.w.b.f.b leftEyeContour = face.a(7);
        Iterable<n.i.c.w.b.e.c> leftEyePoints = a0.a.a.c.c.c.J0(leftEyeContour.b, leftEyeContour.b.size() / 2);
        // One offset serves both eyes: at 1000 px height every eye point moves 21 px down, because
        // Android y grows downward; x is kept as is.
        float eyeOffset = eyelidBitmap.getHeight() * 0.021f;
        ArrayList leftEyeLine = new ArrayList(a0.a.a.c.c.c.x(leftEyePoints, 10));
        Iterator<n.i.c.w.b.e.c> leftEyeIterator = leftEyePoints.iterator();
        while (leftEyeIterator.hasNext()) {
            n.i.c.w.b.e.c item = leftEyeIterator.next();
            // Unboxing item.a here, and item.b below, throws NullPointerException if the
            // coordinate is null.
            Float rawX = item.a;
            float x = rawX.floatValue();
            float y = item.b + eyeOffset;
            leftEyeLine.add(new FacePoint(x, y));
        }
        n.i.c.w.b.f.b rightEyeContour = face.a(8);
        Iterable<n.i.c.w.b.e.c> rightEyePoints = a0.a.a.c.c.c.J0(rightEyeContour.b, rightEyeContour.b.size() / 2);
        ArrayList rightEyeLine = new ArrayList(a0.a.a.c.c.c.x(rightEyePoints, 10));
        Iterator<n.i.c.w.b.e.c> rightEyeIterator = rightEyePoints.iterator();
        while (rightEyeIterator.hasNext()) {
            n.i.c.w.b.e.c item = rightEyeIterator.next();
            Float rawX = item.a;
            float x = rawX.floatValue();
            float y = item.b + eyeOffset;
            rightEyeLine.add(new FacePoint(x, y));
        }
        // The left and right eye lines are drawn through two canvases on the same eyelidBitmap, so
        // both end up in one image.
        Canvas leftEyeCanvas = new Canvas(eyelidBitmap);
        // With more than one point, the path moves to the first point and draws a line to each
        // next one, and it is left open. With exactly one point, a dot of radius 2 px is drawn.
        // With no points, nothing is drawn and the copy stays a plain duplicate.
        if (leftEyeLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : leftEyeLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            leftEyeCanvas.drawPath(path, eyelidPaint);
        } else if (leftEyeLine.size() == 1) {
            FacePoint point = (FacePoint) leftEyeLine.get(0);
            leftEyeCanvas.drawCircle(point.x, point.y, 2.0F, eyelidPaint);
        }
        // A second Canvas on the same bitmap draws the right eye over whatever the left-eye pass
        // left there.
        Canvas rightEyeCanvas = new Canvas(eyelidBitmap);
        if (rightEyeLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : rightEyeLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            rightEyeCanvas.drawPath(path, eyelidPaint);
        } else if (rightEyeLine.size() == 1) {
            FacePoint point = (FacePoint) rightEyeLine.get(0);
            rightEyeCanvas.drawCircle(point.x, point.y, 2.0F, eyelidPaint);
        }

        // Nose bridge
        Bitmap noseBitmap = bitmap.copy(bitmap.getConfig(), true);
        HighlightState noseState = this.owner;
        // Unlike the other regions, the nose stroke scales with width: an 800 px wide image gives
        // a 32 px stroke.
        float noseStroke = noseBitmap.getWidth() * 0.04f;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, the same setting the eyelid paint names
        // explicitly.
        Paint nosePaint = new Paint(1);
        nosePaint.setColor(noseState.highlightColor);
        nosePaint.setStyle(Paint.Style.STROKE);
        nosePaint.setStrokeCap(Paint.Cap.ROUND);
        nosePaint.setStrokeWidth(noseStroke);
        nosePaint.setMaskFilter(noseState.blurFilter);
        // The whole contour is used, and its points are not shifted.
        n.i.c.w.b.f.b noseBridgeContour = face.a(13);
        Iterable<n.i.c.w.b.e.c> noseBridgePoints = noseBridgeContour.b;
        ArrayList noseBridgeLine = new ArrayList(a0.a.a.c.c.c.x(noseBridgePoints, 10));
        Iterator<n.i.c.w.b.e.c> noseBridgeIterator = noseBridgePoints.iterator();
        while (noseBridgeIterator.hasNext()) {
            n.i.c.w.b.e.c item = noseBridgeIterator.next();
            Float rawX = item.a;
            float x = rawX.floatValue();
            Float rawY = item.b;
            noseBridgeLine.add(new FacePoint(x, rawY.floatValue()));
        }
        Canvas noseCanvas = new Canvas(noseBitmap);
        // The same rule as for the eyes applies: an open polyline for two or more points, a 2 px
        // dot for one, and nothing for none.
        if (noseBridgeLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : noseBridgeLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            noseCanvas.drawPath(path, nosePaint);
        } else if (noseBridgeLine.size() == 1) {
            FacePoint point = (FacePoint) noseBridgeLine.get(0);
            noseCanvas.drawCircle(point.x, point.y, 2.0F, nosePaint);
        }

        // Nasolabial area: nose bottom contour, moved down
        Bitmap nasolabialBitmap = bitmap.copy(bitmap.getConfig(), true);
        HighlightState nasolabialState = this.owner;
        // The stroke is 2% of the height, 20 px at 1000 px.
        float nasolabialStroke = nasolabialBitmap.getHeight() * 0.02f;
        Paint nasolabialPaint = new Paint(1);
        nasolabialPaint.setColor(nasolabialState.highlightColor);
        nasolabialPaint.setStyle(Paint.Style.STROKE);
        nasolabialPaint.setStrokeCap(Paint.Cap.ROUND);
        nasolabialPaint.setStrokeWidth(nasolabialStroke);
        nasolabialPaint.setMaskFilter(nasolabialState.blurFilter);
        n.i.c.w.b.f.b noseBottomContour = face.a(14);
        Iterable<n.i.c.w.b.e.c> noseBottomPoints = noseBottomContour.b;
        // The nose-bottom points move down by 1.4% of the height, 14 px at 1000 px, so the line
        // sits below the contour it comes from.
        float nasolabialOffset = nasolabialBitmap.getHeight() * 0.014f;
        ArrayList nasolabialLine = new ArrayList(a0.a.a.c.c.c.x(noseBottomPoints, 10));
        Iterator<n.i.c.w.b.e.c> noseBottomIterator = noseBottomPoints.iterator();
        while (noseBottomIterator.hasNext()) {
            n.i.c.w.b.e.c item = noseBottomIterator.next();
            Float rawX = item.a;
            float x = rawX.floatValue();
            float y = item.b + nasolabialOffset;
            nasolabialLine.add(new FacePoint(x, y));
        }
        Canvas nasolabialCanvas = new Canvas(nasolabialBitmap);
        if (nasolabialLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : nasolabialLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            nasolabialCanvas.drawPath(path, nasolabialPaint);
        } else if (nasolabialLine.size() == 1) {
            FacePoint point = (FacePoint) nasolabialLine.get(0);
            nasolabialCanvas.drawCircle(point.x, point.y, 2.0F, nasolabialPaint);
        }

        // Chin: lower lip bottom contour, moved down
        Bitmap chinBitmap = bitmap.copy(bitmap.getConfig(), true);
        HighlightState chinState = this.owner;
        // This is the thickest height-based stroke here: 2.3% of the height, 23 px at 1000 px.
        float chinStroke = chinBitmap.getHeight() * 0.023f;
        Paint chinPaint = new Paint(1);
        chinPaint.setColor(chinState.highlightColor);
        chinPaint.setStyle(Paint.Style.STROKE);
        chinPaint.setStrokeCap(Paint.Cap.ROUND);
        chinPaint.setStrokeWidth(chinStroke);
        chinPaint.setMaskFilter(chinState.blurFilter);
        // Every point of contour 12 is used, each moved down by chinOffset, which is 20 px at 1000
        // px height.
        n.i.c.w.b.f.b lipContour = face.a(12);
        Iterable<n.i.c.w.b.e.c> lipPoints = lipContour.b;
        float chinOffset = chinBitmap.getHeight() * 0.02f;
        ArrayList chinLine = new ArrayList(a0.a.a.c.c.c.x(lipPoints, 10));
        Iterator<n.i.c.w.b.e.c> lipIterator = lipPoints.iterator();
        while (lipIterator.hasNext()) {
            n.i.c.w.b.e.c item = lipIterator.next();
            Float rawX = item.a;
            float x = rawX.floatValue();
            float y = item.b + chinOffset;
            chinLine.add(new FacePoint(x, y));
        }
        Canvas chinCanvas = new Canvas(chinBitmap);
        if (chinLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : chinLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            chinCanvas.drawPath(path, chinPaint);
        } else if (chinLine.size() == 1) {
            FacePoint point = (FacePoint) chinLine.get(0);
            chinCanvas.drawCircle(point.x, point.y, 2.0F, chinPaint);
        }

        // Eyebrows
        Bitmap eyebrowBitmap = bitmap.copy(bitmap.getConfig(), true);
        HighlightState eyebrowState = this.owner;
        // The width is height-based, the same as for the eyelids: 19 px at 1000 px.
        float eyebrowStroke = eyebrowBitmap.getHeight() * 0.019f;
        Paint eyebrowPaint = new Paint(1);
        eyebrowPaint.setColor(eyebrowState.highlightColor);
        eyebrowPaint.setStyle(Paint.Style.STROKE);
        eyebrowPaint.setStrokeCap(Paint.Cap.ROUND);
        eyebrowPaint.setMaskFilter(eyebrowState.blurFilter);
        eyebrowPaint.setStrokeWidth(eyebrowStroke);
        // Contours 3 and 5 are used whole and unshifted; as with the eyes, both draw onto
        // eyebrowBitmap through separate canvases.
        n.i.c.w.b.f.b leftBrowContour = face.a(3);
        Iterable<n.i.c.w.b.e.c> leftBrowPoints = leftBrowContour.b;
        ArrayList leftBrowLine = new ArrayList(a0.a.a.c.c.c.x(leftBrowPoints, 10));
        Iterator<n.i.c.w.b.e.c> leftBrowIterator = leftBrowPoints.iterator();
        while (leftBrowIterator.hasNext()) {
            n.i.c.w.b.e.c item = leftBrowIterator.next();
            Float rawX = item.a;
            float x = rawX.floatValue();
            Float rawY = item.b;
            leftBrowLine.add(new FacePoint(x, rawY.floatValue()));
        }
        n.i.c.w.b.f.b rightBrowContour = face.a(5);
        Iterable<n.i.c.w.b.e.c> rightBrowPoints = rightBrowContour.b;
        ArrayList rightBrowLine = new ArrayList(a0.a.a.c.c.c.x(rightBrowPoints, 10));
        Iterator<n.i.c.w.b.e.c> rightBrowIterator = rightBrowPoints.iterator();
        while (rightBrowIterator.hasNext()) {
            n.i.c.w.b.e.c item = rightBrowIterator.next();
            Float rawX = item.a;
            float x = rawX.floatValue();
            Float rawY = item.b;
            rightBrowLine.add(new FacePoint(x, rawY.floatValue()));
        }
        Canvas leftBrowCanvas = new Canvas(eyebrowBitmap);
        if (leftBrowLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : leftBrowLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            leftBrowCanvas.drawPath(path, eyebrowPaint);
        } else if (leftBrowLine.size() == 1) {
            FacePoint point = (FacePoint) leftBrowLine.get(0);
            leftBrowCanvas.drawCircle(point.x, point.y, 2.0F, eyebrowPaint);
        }
        Canvas rightBrowCanvas = new Canvas(eyebrowBitmap);
        if (rightBrowLine.size() > 1) {
            Path path = new Path();
            int index = 0;
            for (Object o : rightBrowLine) {
                FacePoint point = (FacePoint) o;
                if (index == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                index++;
            }
            rightBrowCanvas.drawPath(path, eyebrowPaint);
        } else if (rightBrowLine.size() == 1) {
            FacePoint point = (FacePoint) rightBrowLine.get(0);
            rightBrowCanvas.drawCircle(point.x, point.y, 2.0F, eyebrowPaint);
        }

        // The list order is eyebrows, eyelids, nose, nasolabial, chin, which is not the drawing
        // order, so an index into this list picks a region by this order. Every entry gets the
        // same false and 4.
        ArrayList<HighlightResult> list = new ArrayList<>();
        list.add(new HighlightResult(eyebrowBitmap, R.string.analysing_eyebrows, false, 4));
        list.add(new HighlightResult(eyelidBitmap, R.string.analysing_eyelids, false, 4));
        list.add(new HighlightResult(noseBitmap, R.string.analysing_nose, false, 4));
        list.add(new HighlightResult(nasolabialBitmap, R.string.analysing_nasolabial, false, 4));
        list.add(new HighlightResult(chinBitmap, R.string.analysing_chin, false, 4));
        // All five images are published in one h call on resultsSubject, a separate field from the
        // resultSubject used by the other classes here.
        this.owner.resultsSubject.h(list);
    }
}
