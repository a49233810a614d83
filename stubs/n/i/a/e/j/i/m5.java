package n.i.a.e.j.i;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): image helpers; b(yv12) converts a YV12 buffer to NV21. */
public final class m5 {
    private m5() {
    }

    /** YV12 (Y, then V plane, then U plane) to NV21 (Y, then interleaved V/U). */
    public static byte[] b(byte[] yv12) {
        int total = yv12.length;
        int ySize = total * 2 / 3;
        int chromaSize = ySize / 4;
        byte[] nv21 = new byte[total];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int k = 0; k < chromaSize; k++) {
            nv21[ySize + 2 * k] = yv12[ySize + k];
            nv21[ySize + 2 * k + 1] = yv12[ySize + chromaSize + k];
        }
        return nv21;
    }
}
