/*
 * Face recognition states: EmptyState and ReadyState carry no data and expose shared instances,
 * while FoundState holds a face list and compares by it.
 */
package app.recognition.face;

import e0.r.b.j;

import java.util.List;

public abstract class FaceRecognitionState {

    public FaceRecognitionState() {

    }

    /**
     * The public constructor allows extra instances, and these do not equal INSTANCE, because
     * equals is Object's identity check.
     */
    public static final class EmptyState extends FaceRecognitionState {

        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super();
        }
    }

    public static final class ReadyState extends FaceRecognitionState {

        public static final ReadyState INSTANCE = new ReadyState();

        public ReadyState() {
            super();
        }
    }

    public static final class FoundState extends FaceRecognitionState {
        /**
         * Holds the list passed in; the constructor casts the reference rather than copying the
         * list.
         */
        public final List<n.i.c.w.b.f.a> faces;

        public FoundState(List<? extends n.i.c.w.b.f.a> faces) {
            super();
            j.e(faces, "faces");
            this.faces = (List<n.i.c.w.b.f.a>) faces;
        }

        @Override
        public String toString() {
            return "Found(faces=" + this.faces + ")";
        }

        @Override
        public int hashCode() {
            List<n.i.c.w.b.f.a> faces = this.faces;
            // The null branch yields 0. Otherwise this is List.hashCode, so two empty lists both
            // give 1.
            return faces != null ? faces.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true at once and a non-FoundState returns false;
            // otherwise j.a on the two lists decides.
            if (this != other) {
                if (other instanceof FoundState) {
                    FoundState otherState = (FoundState) other;
                    if (!j.a(this.faces, otherState.faces)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }
    }
}
