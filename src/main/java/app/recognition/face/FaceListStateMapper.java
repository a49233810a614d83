/*
 * Maps a list to EmptyState when it has no items and to ReadyState otherwise, through one shared
 * instance.
 */
package app.recognition.face;

import java.util.List;

public final class FaceListStateMapper<T, R> implements b0.b.a.e.e {
    public static final FaceListStateMapper instance = new FaceListStateMapper<>();

    @Override
    public Object apply(Object it) {
        return ((List) it).isEmpty() ? FaceRecognitionState.EmptyState.INSTANCE : FaceRecognitionState.ReadyState.INSTANCE;
    }
}
