package b0.a.b;

/** Stands for io.branch.referral.BranchError (local stand-in): a message and an error code. */
public class h {
    private final String message;
    private final int code;

    public h(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        return message + " (" + code + ")";
    }
}
