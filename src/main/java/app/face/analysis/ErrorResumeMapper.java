/*
 * Calls j on the incoming b0.b.a.b.d with a new TimeoutFallback, which reaches the HighlightState
 * through this mapper's owner chain.
 */
package app.face.analysis;

public final class ErrorResumeMapper<T, R> implements b0.b.a.e.e {
    public final FaceDetectionMapper<T, R> owner;

    public ErrorResumeMapper(FaceDetectionMapper<T, R> owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        return ((b0.b.a.b.d) obj).j(new TimeoutFallback(this));
    }
}
