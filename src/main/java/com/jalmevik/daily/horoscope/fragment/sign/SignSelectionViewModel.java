/*
 * Keeps the chosen sign and the list of signs as two state flows, and keeps items fed with
 * SignItem lists derived from them. FlowKt.combine feeds the latest value of each flow to
 * SignItemsMapper whenever either one changes, and onEach hands every resulting list to
 * ItemsCollector. launchIn then starts that pipeline in a scope kept on the view model. Nothing
 * runs until launchIn at the end of the constructor, so the flows and the collector must be built
 * before it. To change what is shown, set selectionState or signsState; a StateFlow skips a new
 * value that is equal to its current one.
 */
package com.jalmevik.daily.horoscope.fragment.sign;

import a0.a.a.c.c.c;

import app.language.model.LocaleRepository;
import app.zodiac.WesternZodiac;
import app.ui.selection.highlight.SignItem;
import app.ui.LocaleStringProvider;

import e0.m;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import e0.r.a.p;
import e0.r.b.j;

import java.util.Optional;

import java.util.List;

import w.a.b0_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;
import w.a.l0;
import kotlinx.coroutines.MainCoroutineDispatcher;

import y.s.r;

public final class SignSelectionViewModel extends LocaleStringProvider {
    public WesternZodiac selectedSign;
    public final MutableStateFlow<Optional<WesternZodiac>> selectionState;
    public final MutableStateFlow<List<WesternZodiac>> signsState;
    public final r<List<SignItem>> items;

    public SignSelectionViewModel(LocaleRepository localeRepository) {
        super(localeRepository);
        j.e(localeRepository, "localeRepository");
        // Starts with no sign chosen, so the first combined list has every item unselected.
        this.selectionState = StateFlowKt.MutableStateFlow(Optional.ofNullable(null));
        this.signsState = StateFlowKt.MutableStateFlow(c.R0(WesternZodiac.values()));
        this.items = new r<>();
        SignItemsMapper mapper = new SignItemsMapper(localeRepository, null);
        kotlinx.coroutines.flow.Flow combined = FlowKt.combine(selectionState, signsState, mapper);

        // Publishes every combined list of sign items to the live data.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalmevik.daily.horoscope.fragment.sign.SignSelectionViewModel$2", f = "SignSelectionViewModel.kt", l = {}, m = "invokeSuspend")
        final class ItemsCollector extends e0.p.k.a.h implements p {
            public List signItems;

            // Sends the incoming list straight to items.j, without storing it in signItems.
            @Override
            public final Object k(Object value, Object completionValue) {
                Continuation completion = (Continuation) completionValue;
                j.e(completion, "completion");
                SignSelectionViewModel model = SignSelectionViewModel.this;
                completion.getContext();
                List list = (List) value;
                c.M0(m.a);
                model.items.j(list);
                return m.a;
            }

            // Reads the list that e stored in signItems on the fresh instance.
            @Override
            public final Object o(Object result) {
                c.M0(result);
                List signItems = this.signItems;
                SignSelectionViewModel.this.items.j(signItems);
                return m.a;
            }

            public ItemsCollector(Continuation completion) {
                super(2, completion);
            }

            // Builds a new collector for each value rather than reusing this one, so each list
            // lives in its own instance's signItems.
            @Override
            public final Continuation<m> e(Object value, Continuation<?> completion) {
                j.e(completion, "completion");
                ItemsCollector collector = new ItemsCollector(completion);
                collector.signItems = (List) value;
                return (Continuation<m>) (Continuation) collector;
            }
        }

        ItemsCollector collector = new ItemsCollector(null);
        kotlinx.coroutines.flow.Flow onEach = FlowKt.onEach(combined, collector);
        // Reuses the view model scope stored under the job key, or creates and stores it.
        j.f(this, "$this$viewModelScope");
        b0_2 scope = (b0_2) c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope == null) {
            kotlinx.coroutines.CompletableJob job = c.b(null, 1);
            // The new scope pairs a fresh job with the immediate main dispatcher, so collection
            // runs on the main thread.
            MainCoroutineDispatcher dispatcher = l0.a().getImmediate();
            CoroutineContext context = ((CoroutineContext) (Job) job).plus((CoroutineContext) dispatcher);
            Object tag = e("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new y.s.d(context));
            j.b(tag, "setTagIfAbsent(JOB_KEY,\n\u2026patchers.Main.immediate))");
            // The value returned by e becomes the scope, not the local context object, so whatever
            // is stored under the key is what gets used.
            scope = (b0_2) tag;
        }
        // Collection lasts as long as the scope's job, and every later state change re-runs the
        // mapper and then the collector.
        FlowKt.launchIn(onEach, scope);
    }

}
