/*
 * Holds two values in final fields, with value equality and a "(first, second)" string form.
 */
package e0;

/** Stands for kotlin.Pair: g is first, h is second. */
public final class h<A, B> implements java.io.Serializable {

    public final A g;
    public final B h;

    public h(A first, B second) {
        this.g = first;
        this.h = second;
    }

    @Override
    public String toString() {
        return "(" + this.g + ", " + this.h + ")";
    }

    @Override
    public int hashCode() {
        // Null parts hash as 0; for example, a first part hashing to 2 and a second to 5 give
        // 2*31+5 = 67.
        return (this.g == null ? 0 : this.g.hashCode()) * 31 + (this.h == null ? 0 : this.h.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof ignores type arguments, so pairs of different declared types with equal parts
        // compare equal.
        if (!(other instanceof h)) {
            return false;
        }
        h<?, ?> that = (h<?, ?>) other;
        return java.util.Objects.equals(this.g, that.g) && java.util.Objects.equals(this.h, that.h);
    }
}
