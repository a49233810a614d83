package app.sharing;

import b0.b.a.b.p;
import b0.b.a.b.r;

/**
 * Each call of a wraps that emitter in a new ShareLinkCallbackD and passes it the factory context
 * and link params.
 */
public final class ShareLinkSourceD<T> implements r<String> {
    public final DeepLinkObject deepLink;
    public final DeepLinkFactory factory;

    public ShareLinkSourceD(DeepLinkFactory factory, DeepLinkObject deepLink) {
        this.factory = factory;
        this.deepLink = deepLink;
    }

    @Override
    public final void a(p<String> emitter) {
        // Asks the share object for a link and reports it to the emitter
        this.deepLink.shareObject.a(this.factory.context, this.deepLink.linkParams, new ShareLinkCallbackD(emitter));
    }
}
