package e0;

/** Stands for kotlin.Unit: a is the single instance. */
public final class m {

    public static final m a = new m();

    private m() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
