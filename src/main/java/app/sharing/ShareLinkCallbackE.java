package app.sharing;

import b0.b.a.b.p;

import e0.r.b.j;

/**
 * Acts on the link when error is null; with a non-null error, this callback passes an error to the emitter.
 */
public final class ShareLinkCallbackE implements b0.a.b.e.b {
    public final p emitter;

    public ShareLinkCallbackE(p emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(String link, b0.a.b.h error) {
        if (error == null) {
            p it = this.emitter;
            j.d(it, "it");
            if (((b0.b.a.f.e.e.a.a_2) it).a()) {
                ((b0.b.a.f.e.e.a.a_2) this.emitter).d((Throwable) (Object) error);
            } else {
                ((b0.b.a.f.e.e.a.a_2) this.emitter).b(link);
            }
        } else {
            ((b0.b.a.f.e.e.a.a_2) this.emitter).d(new Exception(String.valueOf(error)));
        }
    }
}
