package n.e.a;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Stands for com.bumptech.glide.TransitionOptions. The field g is the transition factory that
 * callers write directly; it is handed to transition(factory) before the options are used.
 */
public abstract class k<CHILD extends k<CHILD, TranscodeType>, TranscodeType>
        extends TransitionOptions<CHILD, TranscodeType> {
    public TransitionFactory<? super TranscodeType> g;
    private TransitionFactory<? super TranscodeType> syncedG;

    /** Hands a changed g to the real transition factory. */
    void sync() {
        if (g != syncedG) {
            syncedG = g;
            if (g != null) {
                transition(g);
            }
        }
    }
}
