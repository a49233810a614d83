package y.a0;

import androidx.transition.Slide;

/** Stands for androidx.transition.Slide. */
public class j extends Slide {
    public j(int slideEdge) {
        super(slideEdge);
    }
}
