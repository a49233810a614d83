/*
 * Wraps a downstream subscriber g so that its next, error and complete signals arrive one at a
 * time, even when several threads call in. The flag j marks that some thread is emitting; a signal
 * that arrives meanwhile goes into queue k, and the emitting thread drains k after its own
 * delivery. The volatile flag l records a terminal signal, after which values are dropped and late
 * errors go to a0.a.a.c.c.c.j0. Requests and cancellation pass straight to upstream i, which e
 * must set first.
 */
package b0.b.a.l;

import b0.b.a.b.e;
import b0.b.a.f.j.d;

import h0.b.b;
import h0.b.c;

public final class a<T> implements e<T>, c {
    public c i;
    public boolean j;
    public b0.b.a.f.j.a<Object> k;
    public volatile boolean l;
    public final b<? super T> g;
    public final boolean h;

    public a(b<? super T> s) {
        this.g = s;
        this.h = false;
    }

    @Override
    public void e(c subscription) {
        // Only when b0.b.a.f.i.e.n accepts the current and new subscription is it stored and this
        // wrapper passed downstream; i must be set before i(n) or cancel run, or they throw
        // NullPointerException.
        if (b0.b.a.f.i.e.n(this.i, subscription)) {
            this.i = subscription;
            g.e(this);
        }
    }

    @Override
    public void h(T t) {
        if (l) return;
        // A null value cancels upstream and ends the stream with an error through b instead of
        // reaching g.
        if (t == null) {
            i.cancel();
            b(b0.b.a.f.j.c.b("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (l) return;
            // Another thread is emitting, so the value is queued in k, created on first need, for
            // that thread to deliver.
            if (j) {
                b0.b.a.f.j.a<Object> queue = this.k;
                if (queue == null) {
                    queue = new b0.b.a.f.j.a<>(4);
                    this.k = queue;
                }
                queue.b(t);
                return;
            }
            j = true;
        }

        g.h(t);

        // drain what was queued during emission until nothing is left
        for (;;) {
            b0.b.a.f.j.a<Object> q;
            synchronized (this) {
                q = this.k;
                if (q == null) {
                    j = false;
                    return;
                }
                this.k = null;
            }

            // A true result from a ends the drain without resetting j.
            if (q.a(g)) return;
        }
    }

    @Override
    public void b(Throwable t) {
        if (this.l) {
            a0.a.a.c.c.c.j0(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (this.l) {
                reportError = true;
            } else {
                if (j) {
                    this.l = true;
                    b0.b.a.f.j.a queue = this.k;
                    if (queue == null) {
                        queue = new b0.b.a.f.j.a<>(4);
                        this.k = queue;
                    }
                    d.b error = new d.b(t);
                    if (h) {
                        queue.b(error);
                    } else {
                        // the error takes the first slot of the queue
                        queue.b[0] = error;
                    }
                    return;
                }
                this.l = true;
                j = true;
                reportError = false;
            }
        }
        if (reportError) {
            a0.a.a.c.c.c.j0(t);
            return;
        }
        g.b(t);
    }

    @Override
    public void c() {
        if (l) return;
        synchronized (this) {
            if (l) {
                return;
            }
            if (j) {
                b0.b.a.f.j.a<Object> q = k;
                if (q == null) {
                    q = new b0.b.a.f.j.a<>(4);
                    k = q;
                }
                q.b(d.COMPLETE);
                return;
            }
            l = true;
            j = true;
        }
        g.c();
    }

    @Override
    public void i(long n) {
        i.i(n);
    }

    @Override
    public void cancel() {
        i.cancel();
    }
}
