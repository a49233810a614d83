/*
 * Turns a selection and a list of western zodiac signs into a list of SignItem entries, one per
 * sign in input order, each built with the locale repository. SignSelectionViewModel passes an
 * instance to FlowKt.combine as the transform for its selection and sign-list flows. Both o and j
 * unwrap the Optional to a sign or null, and they mark an entry selected only when it is the very
 * same enum constant as the one chosen.
 */
package com.jalmevik.daily.horoscope.fragment.sign;

import a0.a.a.c.c.c;

import app.language.model.LocaleRepository;
import app.zodiac.WesternZodiac;
import app.ui.selection.highlight.SignItem;

import e0.m;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import e0.p.k.a.h;
import e0.r.a.q;
import e0.r.b.j;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "com.jalmevik.daily.horoscope.fragment.sign.SignSelectionViewModel$1", f = "SignSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SignItemsMapper extends h implements q {
    // o reads this selection and list, while j works from its own arguments instead.
    public Optional selection;
    public List data;
    public final LocaleRepository localeRepository;

    @Override
    public final Object o(Object obj) {
        c.M0(obj);
        Optional selection = this.selection;
        List data = this.data;
        j.e(selection, "$this$getOrElseNull");
        // An empty Optional yields null, and null == sign is false for every constant, so no item
        // is flagged.
        WesternZodiac selected = (WesternZodiac) (selection.isPresent() ? selection.get() : null);
        Collection arrayList = new ArrayList(c.x(data, 10));
        for (WesternZodiac sign : (Iterable<WesternZodiac>) data) {
            arrayList.add(new SignItem(sign, selected == sign, this.localeRepository));
        }
        return arrayList;
    }

    public SignItemsMapper(LocaleRepository localeRepository, Continuation completion) {
        super(3, completion);
        this.localeRepository = localeRepository;
    }

    @Override
    public final Object j(Object selectionValue, Object dataValue, Object continuationValue) {
        Optional selectionOpt = (Optional) selectionValue;
        Iterable data = (List) dataValue;
        Continuation continuation = (Continuation) continuationValue;
        j.e(selectionOpt, "selectionOpt");
        j.e(data, "data");
        j.e(continuation, "continuation");
        LocaleRepository repository = this.localeRepository;
        continuation.getContext();
        c.M0(m.a);
        j.e(selectionOpt, "$this$getOrElseNull");
        WesternZodiac selected = (WesternZodiac) (selectionOpt.isPresent() ? selectionOpt.get() : null);
        ArrayList arrayList = new ArrayList(c.x(data, 10));
        // Output order matches the input list, and a sign that is listed twice while selected gets
        // two flagged items.
        for (WesternZodiac sign : (Iterable<WesternZodiac>) data) {
            arrayList.add(new SignItem(sign, selected == sign, repository));
        }
        return arrayList;
    }
}
