/*
 * Messages that item views pass to their delegate: Start, one shared instance, and Next, which
 * carries a target page id. Next compares by that id and hashes to it, so two Next values for the
 * same page are equal and share a hash code.
 */
package app.onboarding.screens;

public abstract class Navigation {
    public Navigation() {
    }

    /**
     * The argument is ignored; both subclasses call this constructor with null.
     */
    public Navigation(e0.r.b.f marker) {
    }

    public static final class Start extends Navigation {
        public static final Start instance = new Start();

        public Start() {
            super(null);
        }
    }

    public static final class Next extends Navigation {
        public final int screen;

        public Next(int screen) {
            super(null);
            this.screen = screen;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Next) {
                    Next next = (Next) obj;
                    if (screen == next.screen) return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return screen;
        }

        @Override
        public String toString() {
            return n.d.b.a.a.t(n.d.b.a.a.y("Next(screen="), screen, ")");
        }
    }
}
