package n.e.a.s;

import com.bumptech.glide.request.RequestListener;

/** Stands for com.bumptech.glide.request.RequestListener. */
public interface e<R> extends RequestListener<R> {
}
