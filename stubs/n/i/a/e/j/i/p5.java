/*
 * Turns one input frame into a list of faces. It reads the pixels from the frame's bitmap or,
 * failing that, from the luminance plane of its NV21 buffer, and compares each pixel with the
 * top-left one; the box around all differing pixels sizes the fixed-proportion contours and
 * centres the rays of the outline.
 */
package n.i.a.e.j.i;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served
 * here): the face detection operation. With no face model here it finds the pixels that differ
 * from the image's background (the colour of its top-left corner): none gives no face; otherwise
 * one face whose outline follows those pixels and whose brows, eyes, nose and lips sit at the
 * usual proportions of their bounding box.
 */
public class p5 implements k4 {
    /** Summed channel difference above which a pixel is not background. */
    private static final int THRESHOLD = 48;

    @Override
    public Object a(n5 input) {
        n.i.a.e.q.b frame = input.b;
        int width = frame.a.a;
        int height = frame.a.b;
        int[] pixels = new int[width * height];
        if (frame.c != null) {
            frame.c.getPixels(pixels, 0, width, 0, 0, width, height);
        } else {
            // NV21: the first width * height bytes are the luminance plane.
            ByteBuffer data = frame.b.duplicate();
            data.rewind();
            for (int k = 0; k < pixels.length; k++) {
                int y = data.get() & 0xff;
                pixels[k] = 0xff000000 | (y << 16) | (y << 8) | y;
            }
        }
        boolean[] mask = new boolean[pixels.length];
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (differs(pixels[y * width + x], pixels[0])) {
                    mask[y * width + x] = true;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return Collections.emptyList();
        }
        float w = right - left + 1, h = bottom - top + 1;
        Map<Integer, n.i.c.w.b.f.b> contours = new HashMap<>();
        contours.put(2, outline(mask, width, height, left + w / 2, top + h / 2));
        contours.put(3, line(3, left + 0.18f * w, left + 0.42f * w, top + 0.30f * h, 5));
        contours.put(4, line(4, left + 0.18f * w, left + 0.42f * w, top + 0.33f * h, 5));
        contours.put(5, line(5, left + 0.58f * w, left + 0.82f * w, top + 0.30f * h, 5));
        contours.put(6, line(6, left + 0.58f * w, left + 0.82f * w, top + 0.33f * h, 5));
        contours.put(7, ring(7, left + 0.32f * w, top + 0.40f * h, 0.09f * w, 0.04f * h));
        contours.put(8, ring(8, left + 0.68f * w, top + 0.40f * h, 0.09f * w, 0.04f * h));
        contours.put(9, line(9, left + 0.35f * w, left + 0.65f * w, top + 0.72f * h, 11));
        contours.put(10, line(10, left + 0.37f * w, left + 0.63f * w, top + 0.75f * h, 9));
        contours.put(11, line(11, left + 0.37f * w, left + 0.63f * w, top + 0.76f * h, 9));
        contours.put(12, line(12, left + 0.35f * w, left + 0.65f * w, top + 0.80f * h, 9));
        List<n.i.c.w.b.e.c> bridge = new ArrayList<>();
        bridge.add(point(left + 0.5f * w, top + 0.40f * h));
        bridge.add(point(left + 0.5f * w, top + 0.58f * h));
        contours.put(13, new n.i.c.w.b.f.b(13, bridge));
        contours.put(14, line(14, left + 0.42f * w, left + 0.58f * w, top + 0.62f * h, 3));
        // At most one face comes back here, covering every differing pixel even where those pixels
        // form separate shapes, unlike ML Kit, which reports each face it finds.
        return Collections.singletonList(new n.i.c.w.b.f.a(contours));
    }

    private static boolean differs(int color, int background) {
        int diff = Math.abs(((color >> 16) & 0xff) - ((background >> 16) & 0xff))
                + Math.abs(((color >> 8) & 0xff) - ((background >> 8) & 0xff))
                + Math.abs((color & 0xff) - (background & 0xff));
        return diff > THRESHOLD;
    }

    /** 36 points: along each ray from the centre, the farthest pixel that is not background. */
    private static n.i.c.w.b.f.b outline(boolean[] mask, int width, int height, float cx, float cy) {
        List<n.i.c.w.b.e.c> points = new ArrayList<>();
        for (int k = 0; k < 36; k++) {
            double angle = Math.PI * 2 * k / 36;
            float px = cx, py = cy;
            for (float r = 0; ; r += 1f) {
                int x = Math.round(cx + (float) (r * Math.sin(angle)));
                int y = Math.round(cy - (float) (r * Math.cos(angle)));
                if (x < 0 || y < 0 || x >= width || y >= height) {
                    break;
                }
                if (mask[y * width + x]) {
                    px = x;
                    py = y;
                }
            }
            points.add(point(px, py));
        }
        return new n.i.c.w.b.f.b(2, points);
    }

    private static n.i.c.w.b.f.b line(int type, float x0, float x1, float y, int count) {
        List<n.i.c.w.b.e.c> points = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            points.add(point(x0 + (x1 - x0) * k / (count - 1), y));
        }
        return new n.i.c.w.b.f.b(type, points);
    }

    private static n.i.c.w.b.f.b ring(int type, float cx, float cy, float rx, float ry) {
        List<n.i.c.w.b.e.c> points = new ArrayList<>();
        for (int k = 0; k < 16; k++) {
            double angle = Math.PI * 2 * k / 16;
            points.add(point(cx - (float) (rx * Math.cos(angle)), cy - (float) (ry * Math.sin(angle))));
        }
        return new n.i.c.w.b.f.b(type, points);
    }

    private static n.i.c.w.b.e.c point(float x, float y) {
        return new n.i.c.w.b.e.c(x, y, null);
    }
}
