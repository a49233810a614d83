package e0.r.b;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker: an extra constructor parameter, always null. */
public final class f {

    private f() {
    }
}
