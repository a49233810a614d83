/*
 * Each instance is one link of ResultCaptureViewModel's stage chain, chosen by kind. Kind 0 emits
 * SECOND and the first AnalysisStageLabel and starts the label ticks, kind 1 emits THIRD, and kind
 * 2 emits FOURTH. Each returns an o.j value whose length matches the activity's countdown for that
 * stage: 7800 ms for kind 0 and 6 seconds for kinds 1 and 2.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import a0.a.a.c.c.c;

import n.a.a.a.a.scanner.result.AnalysisStage;
import n.a.a.a.a.scanner.result.AnalysisStageLabel;
import n.a.a.a.a.scanner.result.IgnoreErrorConsumer;
import n.a.a.a.a.scanner.result.StageTickConsumer;
import n.a.a.a.a.scanner.result.StopAnalysisAction;

import b0.b.a.a.a.a;
import b0.b.a.b.o;
import b0.b.a.c.b;
import b0.b.a.e.e;

import e0.r.b.j;
import e0.r.b.n_2;

import java.util.concurrent.TimeUnit;

// Moves the analysis to its next stage and waits for that stage to finish.
public final class StageTransition<T, R> implements e {
    public final int kind;
    public final Object viewModel;

    @Override
    public final Object apply(Object t) {
        int i = kind;
        if (i == 0) {
            Long l = (Long) t;
            ResultCaptureViewModel model = (ResultCaptureViewModel) this.viewModel;
            // StageTickConsumer receives this same object, so the index starts at 0 for the label
            // emitted next.
            n_2 labelIndex = new n_2();
            labelIndex.g = 0;
            model.stageSubject.h(AnalysisStage.SECOND);
            model.subStageSubject.h(AnalysisStageLabel.values()[labelIndex.g]);
            b0.b.a.c.a disposables = model.disposables;
            long tickMillis = TimeUnit.SECONDS.toMillis(1L);
            long extraMillis = 300;
            // Labels are paced at 1000 + 300 = 1300 ms, the same length the activity's sub-stage
            // callback restarts its countdown with.
            b ticks = b0.b.a.b.i.k(tickMillis + extraMillis, TimeUnit.MILLISECONDS).n(a.b()).s(4L)
                    .p(new StageTickConsumer<>(model, labelIndex), IgnoreErrorConsumer.INSTANCE, new StopAnalysisAction(model));
            j.d(ticks, "Observable.interval(Time\u2026Complete()\n            })");
            c.n0(disposables, ticks);
            // (1000 + 300) * 6 = 7800 ms, the same total showProgressStage passes to
            // startProgressTimer.
            return o.j((TimeUnit.SECONDS.toMillis(1L) + extraMillis) * 6, TimeUnit.MILLISECONDS).f(a.b());
        } else if (i == 1) {
            Long l2 = (Long) t;
            ((ResultCaptureViewModel) this.viewModel).stageSubject.h(AnalysisStage.THIRD);
            return o.j(6L, TimeUnit.SECONDS).f(a.b());
        } else if (i == 2) {
            Long l3 = (Long) t;
            ((ResultCaptureViewModel) this.viewModel).stageSubject.h(AnalysisStage.FOURTH);
            return o.j(6L, TimeUnit.SECONDS).f(a.b());
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            throw null;
        }
    }

    public StageTransition(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
