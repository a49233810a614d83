package e0.r.b;

/** Stands for kotlin.jvm.internal.Reflection. */
public final class p {

    private p() {
    }

    /** Reflection.getOrCreateKotlinClass(Class): the KClass of a Java class. */
    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
