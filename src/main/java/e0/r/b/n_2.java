package e0.r.b;

/** Stands for kotlin.jvm.internal.Ref.IntRef: a mutable int box; g is its element. */
public final class n_2 implements java.io.Serializable {

    public int g;

    @Override
    public String toString() {
        return String.valueOf(this.g);
    }
}
