package com.bumptech.glide;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/**
 * Stands for RequestBuilder.into(target, targetListener, callbackExecutor), which Glide keeps
 * package-private (submit() uses it); n.e.a.i.K reaches it through here.
 */
public final class RequestBuilderAccess {
    private RequestBuilderAccess() {
    }

    public static <T, Y extends Target<T>> Y into(RequestBuilder<T> builder, Y target,
            RequestListener<T> targetListener, Executor callbackExecutor) {
        return builder.into(target, targetListener, callbackExecutor);
    }
}
