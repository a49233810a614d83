package y.e.b;

import androidx.camera.core.ImageInfo;

/** Stands for androidx.camera.core.ImageInfo (wraps the real info; c = getRotationDegrees). */
public final class p2 {
    public final ImageInfo info;

    public p2(ImageInfo info) {
        this.info = info;
    }

    /** getRotationDegrees(). */
    public int c() {
        return info.getRotationDegrees();
    }
}
