/*
 * Marks terminal signals inside buffers of stored values. The single COMPLETE constant stands for
 * completion, and a b instance carries an error. This lets b0.b.a.f.j.a tell both apart from
 * ordinary items by identity and by type.
 */
package b0.b.a.f.j;

import java.io.Serializable;

/**
 * Stands for io.reactivex.rxjava3.internal.util.NotificationLite: COMPLETE marks completion and
 * b (ErrorNotification) carries an error.
 */
public enum d {
    /**
     * There is only one constant, so completion can be checked with ==.
     */
    COMPLETE;

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }

    /** ErrorNotification: wraps the error e. */
    public static final class b implements Serializable {
        private static final long serialVersionUID = -8759979445933046293L;
        public final Throwable e;

        public b(Throwable e) {
            this.e = e;
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + e + "]";
        }

        @Override
        public int hashCode() {
            // Hash and equality both go by the wrapped error, so two notifications that hold the
            // same Throwable are equal and hash alike.
            return e.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof b) {
                b o = (b) obj;
                return java.util.Objects.equals(e, o.e);
            }
            return false;
        }
    }
}
