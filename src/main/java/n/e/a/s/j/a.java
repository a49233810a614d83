package n.e.a.s.j;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Stands for com.bumptech.glide.request.transition.DrawableCrossFadeFactory. */
public class a extends DrawableCrossFadeFactory {
    public a(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
