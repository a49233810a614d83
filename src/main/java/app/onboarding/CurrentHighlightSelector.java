/*
 * Maps a HighlightState to its resultSubject; FaceHighlightFragment uses it in the chain over
 * signSubject that handles each HighlightResult.
 */
package app.onboarding;

import app.face.analysis.HighlightState;

public final class CurrentHighlightSelector<T, R> implements b0.b.a.e.e<HighlightState, Object> {
    public static final CurrentHighlightSelector INSTANCE = new CurrentHighlightSelector<>();

    @Override
    public Object apply(HighlightState highlightState) {
        return highlightState.resultSubject;
    }
}
