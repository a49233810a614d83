/*
 * Holds a fragment and a HighlightResult. When accept gets the Long from the 300 ms fade-out
 * chain, it passes the result's bitmap to FaceHighlightFragment.showHighlight, which starts the
 * fade-in.
 */
package app.onboarding;

import app.face.analysis.HighlightResult;

public final class HighlightRevealer<T> implements b0.b.a.e.d<Long> {
    public final FaceHighlightFragment fragment;
    public final HighlightResult $presentationState;

    @Override
    public void accept(Long tick) {
        FaceHighlightFragment.showHighlight(this.fragment, this.$presentationState.bitmap);
    }

    public HighlightRevealer(FaceHighlightFragment fragment, HighlightResult highlightResult) {
        this.fragment = fragment;
        this.$presentationState = highlightResult;
    }
}
