/*
 * Mutable float x/y point whose equality uses Float.compare per axis, so NaN equals NaN and 0.0f
 * differs from -0.0f, which keeps it consistent with the bit-based hash.
 */
package n.a.a.a.c.imaging;

public final class FacePoint {
    /**
     * Both fields are mutable, so changing one after storing the point in a hash-based collection
     * changes its hash.
     */
    public float x;
    public float y;

    public FacePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FacePoint) || Float.compare(this.x, ((FacePoint) obj).x) != 0 || Float.compare(this.y, ((FacePoint) obj).y) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FacePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(")");
        return sb.toString();
    }
}
