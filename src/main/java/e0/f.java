package e0;

/** Stands for kotlin.NoWhenBranchMatchedException (thrown when no when-branch matched). */
public class f extends kotlin.NoWhenBranchMatchedException {

    public f() {
        super();
    }
}
