package e0.r.b;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef: a mutable box; g is its element. */
public final class o<T> implements java.io.Serializable {

    public T g;

    @Override
    public String toString() {
        return String.valueOf(this.g);
    }
}
