/*
 * Handles a presentation/state pair whose g is the presentation and whose h is a HighlightState.
 * Only FACE_HIGHLIGHT pairs whose state is not yet running go further: the state is marked
 * running, and a chain is built over resultsSubject through FrameSequenceMapper,
 * FrameAdvanceConsumer and ErrorConsumer. FrameAdvanceConsumer shares a counter whose g starts at
 * 0, and the chain's handle goes to c.n0 with the state's own disposables.
 */
package app.onboarding;

import a0.a.a.c.c.c;

import app.face.analysis.ErrorConsumer;
import app.face.analysis.FrameAdvanceConsumer;
import app.face.analysis.FrameSequenceMapper;
import app.face.analysis.HighlightState;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation;

public final class BitmapLoadTrigger<T> implements b0.b.a.e.d<e0.h<? extends OnboardingPresentation, ? extends HighlightState>> {
    public static final BitmapLoadTrigger INSTANCE = new BitmapLoadTrigger<>();

    @Override
    public void accept(e0.h<? extends OnboardingPresentation, ? extends HighlightState> pair) {
        if (((OnboardingPresentation) pair.g) == OnboardingPresentation.FACE_HIGHLIGHT) {
            HighlightState highlightState = (HighlightState) pair.h;
            // Because isRunning is only ever set here, repeated FACE_HIGHLIGHT pairs for the same
            // state do nothing and never start a second chain.
            if (highlightState.isRunning) {
                return;
            }
            highlightState.isRunning = true;
            e0.r.b.n_2 frameIndex = new e0.r.b.n_2();
            frameIndex.g = 0;
            b0.b.a.c.a stateDisposables = highlightState.disposables;
            b0.b.a.c.b disposable = highlightState.resultsSubject.s(1).n(b0.b.a.a.a.a.b()).i(new FrameSequenceMapper(highlightState)).p(new FrameAdvanceConsumer(highlightState, frameIndex), new ErrorConsumer(highlightState), b0.b.a.f.b.a.b);
            e0.r.b.j.d(disposable, "storeBitmapList\n        …ompleted()\n            })");
            c.n0(stateDisposables, disposable);
        }
    }
}
