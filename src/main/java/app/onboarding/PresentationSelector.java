/*
 * Maps a HighlightState to its bitmapSubject; onViewCreated uses it to feed the bitmaps into the
 * main imageView.
 */
package app.onboarding;

import app.face.analysis.HighlightState;

public final class PresentationSelector<T, R> implements b0.b.a.e.e<HighlightState, Object> {
    public static final PresentationSelector INSTANCE = new PresentationSelector<>();

    @Override
    public Object apply(HighlightState highlightState) {
        return highlightState.bitmapSubject;
    }
}
