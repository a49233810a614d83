package com.jalmevik.daily.horoscope.fragment.sign;

import a0.a.a.c.c.c;

import app.language.model.LocaleRepository;
import app.zodiac.WesternZodiac;
import app.ui.selection.highlight.SignItem;
import app.ui.LocaleStringProvider;

import e0.m;
import e0.p.d;
import e0.p.f;
import e0.r.a.p;
import e0.r.b.j;

import j$.util.Optional;

import java.util.List;

import w.a.b0_2;
import w.a.d2.n_2;
import w.a.d2.o;
import w.a.d2.q;
import w.a.k1;
import w.a.l0;
import w.a.n1;

import y.s.r;

/**
 * Exposes the sign list as SignItem lists built by SignItemsMapper from selectionState and
 * signsState, published to items by ItemsCollector.
 */
public final class SignSelectionViewModel extends LocaleStringProvider {
    public WesternZodiac selectedSign;
    public final o<Optional<WesternZodiac>> selectionState;
    public final o<List<WesternZodiac>> signsState;
    public final r<List<SignItem>> items;

    public SignSelectionViewModel(LocaleRepository localeRepository) {
        super(localeRepository);
        j.e(localeRepository, "localeRepository");
        // The selection starts empty, so no item is marked selected until a sign is chosen.
        this.selectionState = q.a(Optional.ofNullable(null));
        // The sign state starts from every WesternZodiac value.
        this.signsState = q.a(c.R0(WesternZodiac.values()));
        this.items = new r<>();
        // The mapper keeps its own localeRepository reference, which each SignItem it builds
        // receives.
        SignItemsMapper mapper = new SignItemsMapper(localeRepository, null);
        n_2 combined = new n_2(selectionState, signsState, mapper);

        // Publishes every combined list of sign items to the live data.
        @e0.p.k.a.e(c = "com.jalmevik.daily.horoscope.fragment.sign.SignSelectionViewModel$2", f = "SignSelectionViewModel.kt", l = {}, m = "invokeSuspend")
        final class ItemsCollector extends e0.p.k.a.h implements p {
            public List signItems;

            @Override
            public final Object k(Object value, Object completionValue) {
                d completion = (d) completionValue;
                j.e(completion, "completion");
                SignSelectionViewModel model = SignSelectionViewModel.this;
                completion.c();
                List list = (List) value;
                c.M0(m.a);
                model.items.j(list);
                return m.a;
            }

            @Override
            public final Object o(Object result) {
                c.M0(result);
                // o publishes the list that e stored in signItems, so it must run on a collector
                // made by e; on the one built below, signItems is still null.
                List signItems = this.signItems;
                SignSelectionViewModel.this.items.j(signItems);
                return m.a;
            }

            public ItemsCollector(d completion) {
                super(2, completion);
            }

            @Override
            public final d<m> e(Object value, d<?> completion) {
                j.e(completion, "completion");
                // Each value gets its own collector, so one emission's list is never overwritten
                // by the next.
                ItemsCollector collector = new ItemsCollector(completion);
                collector.signItems = (List) value;
                return (d<m>) (d) collector;
            }
        }

        ItemsCollector collector = new ItemsCollector(null);
        w.a.d2.m onEach = new w.a.d2.m(combined, collector);
        // Reuses the view model scope stored under the job key, or creates and stores it.
        j.f(this, "$this$viewModelScope");
        b0_2 scope = (b0_2) c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (scope == null) {
            w.a.r job = c.b(null, 1);
            n1 dispatcher = l0.a().z();
            f context = f.a.a_2.d((k1) job, dispatcher);
            Object tag = e("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new y.s.d(context));
            j.b(tag, "setTagIfAbsent(JOB_KEY,\n\u2026patchers.Main.immediate))");
            // The stored tag, not the locally built context, becomes the scope, so a scope stored
            // earlier under the key always wins.
            scope = (b0_2) tag;
        }
        // The pipeline is handed the scope resolved above rather than a new one.
        c.b0(scope, null, null, new w.a.d2.f(onEach, null), 3, null);
    }

}
