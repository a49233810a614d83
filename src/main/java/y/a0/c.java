package y.a0;

import androidx.transition.Fade;

/** Stands for androidx.transition.Fade. */
public class c extends Fade {
    public c(int fadingMode) {
        super(fadingMode);
    }
}
