package y.w.d;

/** Stands for androidx.recyclerview.widget.DefaultItemAnimator. */
public class m extends c0_2 {
    public m() {
        super();
    }
}
