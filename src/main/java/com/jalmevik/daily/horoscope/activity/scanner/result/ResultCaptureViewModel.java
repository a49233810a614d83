/*
 * Drives the result sequence and passes it to the activity through two subjects: stageSubject
 * carries the main stage, and subStageSubject carries the label shown during the second stage. The
 * constructor emits FIRST, then chains StageTransition steps of kinds 0, 1 and 2 and a final
 * callback that emits FIFTH and calls c() on stageSubject. Localized text and the unlock flag come
 * from the repositories passed in.
 */
package com.jalmevik.daily.horoscope.activity.scanner.result;

import a0.a.a.c.c.c;

import n.a.a.a.a.scanner.result.AnalysisStage;
import n.a.a.a.a.scanner.result.AnalysisStageLabel;
import app.language.model.LocaleRepository;
import app.ui.LocaleStringProvider;

import b0.b.a.b.o;
import b0.b.a.e.d;
import b0.b.a.k.a;

import e0.r.b.j;

import java.util.concurrent.TimeUnit;

import app.payroll.billing.PayrollKtxRepository;

public final class ResultCaptureViewModel extends LocaleStringProvider {
    public final PayrollKtxRepository repository;
    public final a<AnalysisStage> stageSubject = a.v();
    public final a<AnalysisStageLabel> subStageSubject = a.v();
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();

    @Override
    public void d() {
        // Calls d() on the container that holds the stage chain, the same one StageTransition kind
        // 0 adds its label ticks to.
        this.disposables.d();
    }

    /** The label in the chosen language (LocaleStringProvider.getLabel). */
    public String getLocalizedString(int label) {
        return getLabel(label);
    }

    public boolean isUnlocked() {
        // A null flag value throws NullPointerException on unboxing.
        return ((Boolean) this.repository.subscriptionFlag.getValue()).booleanValue();
    }

    public ResultCaptureViewModel(PayrollKtxRepository payrollRepository, LocaleRepository localeRepository) {
        super(localeRepository);
        j.e(payrollRepository, "payrollRepository");
        j.e(localeRepository, "localeRepository");
        this.repository = payrollRepository;
        this.repository.subscriptionFlag.getFlow();
        this.stageSubject.h(AnalysisStage.FIRST);
        // The 5-second value matches the countdown showFirstCycle starts; each StageTransition
        // emits its stage and returns the wait before the next one.
        b0.b.a.c.b stages = o.j(5L, TimeUnit.SECONDS).f(b0.b.a.a.a.a.b()).e(new StageTransition(0, this)).e(new StageTransition(1, this)).e(new StageTransition(2, this)).g(new d<Long>() {

            @Override
            public void accept(Long l) {
                ResultCaptureViewModel.this.stageSubject.h(AnalysisStage.FIFTH);
                ResultCaptureViewModel.this.stageSubject.c();
            }
        }, ViewModelErrorConsumer.INSTANCE);
        j.d(stages, "Single.timer(5, TimeUnit\u2026lete()\n            }, {})");
        c.n0(this.disposables, stages);
    }
}
