/*
 * Runnable that hands the stored a.b value to d.b, unless n.g.l0.f0.i.a.b(this) returns true; any
 * Throwable goes to n.g.l0.f0.i.a.a.
 */
package n.g;

public class c implements Runnable {
    public final d h;
    public final a.b g;

    public c(d tokenCallback, a.b accessToken) {
        this.h = tokenCallback;
        this.g = accessToken;
    }

    @Override
    public void run() {
        if (!n.g.l0.f0.i.a.b(this)) {
            try {
                this.h.b(this.g);
            } catch (Throwable e) {
                n.g.l0.f0.i.a.a(e, this);
            }

        }
    }
}
