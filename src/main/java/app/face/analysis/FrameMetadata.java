/*
 * Immutable value describing a frame by width, height and rotation, with equality and hashing over
 * all three fields.
 */
package app.face.analysis;

public final class FrameMetadata {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "FrameMetadata(width=" + this.width + ", height=" + this.height + ", rotation=" + this.rotation + ")";
    }

    @Override
    public int hashCode() {
        // Width 2, height 3 and rotation 0 hash to (2*31+3)*31+0 = 2015; equal frames always share
        // a hash.
        return ((this.width * 31) + this.height) * 31 + this.rotation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so only FrameMetadata instances can pass this check.
        if (!(o instanceof FrameMetadata)) return false;
        FrameMetadata oth = (FrameMetadata) o;
        return (this.width == oth.width) && (this.height == oth.height) && (this.rotation == oth.rotation);
    }
}
