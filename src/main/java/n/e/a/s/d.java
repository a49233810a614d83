package n.e.a.s;

import com.bumptech.glide.request.RequestFutureTarget;

/** Stands for com.bumptech.glide.request.RequestFutureTarget. */
public class d<R> extends RequestFutureTarget<R> {
    public d(int width, int height) {
        super(width, height);
    }
}
