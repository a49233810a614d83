/*
 * Holds the horoscope screen state for one session. It resolves the session's ZodiacProfile from
 * sessionToken and builds a Flowable of list rows from the sign stream and the subscription flag.
 * It also offers helpers for share links and paywalled text. sessionToken and horoscopeType are
 * assigned from outside after construction, and they must be set before any member that reads
 * them, since those members otherwise throw an uninitialized-property exception. Both Lazy fields
 * defer their work, so the row stream is not built until getHoroscopeFlowable is first read.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope;

import android.text.Spanned;
import a0.a.a.c.c.c;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.ui.ColorResources;
import app.ui.CustomTypefaceSpan;
import app.ui.LocaleStringProvider;
import n.a.a.a.d.notify.ZodiacProfile;
import app.sharing.DeepLinkObject;
import app.sharing.DeepLinkFactory;
import app.data.horoscope.HoroscopeRepository;
import app.language.model.LocaleRepository;
import app.session.component.ComponentToken;
import app.session.component.SessionComponentCache;
import app.session.launch.SubscriptionLauncher;
import app.model.horoscope.HoroscopeType;
import app.zodiac.WesternZodiac;
import app.horoscope.ui.HoroscopeClickableSpan;
import app.horoscope.ui.HideLoadingOnErrorConsumer;
import app.horoscope.ui.HideLoadingConsumer;
import app.horoscope.ui.BuildHoroscopeItemsFunction;
import app.horoscope.ui.LoadHoroscopeFunction;
import app.horoscope.ui.ShowLoadingConsumer;
import app.horoscope.ui.HoroscopeOwner;
import app.payroll.billing.PayrollKtxRepository;

import com.jalmevik.daily.horoscope.R;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HoroscopeViewModel extends LocaleStringProvider {
    public final Context appContext;
    public final HoroscopeRepository dataRepository;
    /**
     * Assigned by the caller after construction; getHoroscopeType and createShareLink throw while
     * it is still null.
     */
    public HoroscopeType horoscopeType;
    public final DeepLinkFactory branchRepository;
    public final PayrollKtxRepository payrollRepository;
    public final Lazy session$delegate;
    public final SessionComponentCache sessionFactory;
    public ComponentToken sessionToken;
    public final Lazy signSubscription$delegate;
    public final SubscriptionLauncher subscriptionRepository;
    public final b0.b.a.k.a<Boolean> loadingSubject;
    public final b0.b.a.k.b<Integer> messageEvents;

    public HoroscopeViewModel(Context context, SessionComponentCache sessionComponentCache, LocaleRepository localeRepository, HoroscopeRepository horoscopeRepository, DeepLinkFactory deepLinkFactory, PayrollKtxRepository payrollKtxRepository, SubscriptionLauncher subscriptionLauncher) {
        super(localeRepository);
        this.appContext = context;
        this.sessionFactory = sessionComponentCache;
        this.dataRepository = horoscopeRepository;
        this.branchRepository = deepLinkFactory;
        this.payrollRepository = payrollKtxRepository;
        this.subscriptionRepository = subscriptionLauncher;
        final class SessionComponentLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                HoroscopeViewModel model = HoroscopeViewModel.this;
                SessionComponentCache cache = model.sessionFactory;
                ComponentToken token = model.sessionToken;
                // The token is read only when the Lazy value is first requested, so it must be
                // assigned before getSessionRepository or getHoroscopeFlowable is first called;
                // otherwise this throws with the name "token".
                if (token == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("token");
                    throw null;
                }
                return cache.getComponent(token);
            }

            public SessionComponentLoader() {
                super(0);
            }
        }
        this.session$delegate = c.c0(new SessionComponentLoader());
        // Reloads the horoscope whenever the sign changes, combined with the purchase state
        final class HoroscopeStream extends HoroscopeOwner {
            @Override
            public Object invoke() {
                // BackpressureStrategy.LATEST keeps only the newest sign when the downstream is
                // slower, so rapid sign changes collapse to the last one.
                Flowable signs = ((ZodiacProfile) HoroscopeViewModel.this.session$delegate.getValue()).zodiacSubject.toFlowable(BackpressureStrategy.LATEST);
                // Each sign first reaches ShowLoadingConsumer. switchMap then starts a load
                // through LoadHoroscopeFunction and drops the load for the previous sign, so a
                // result for an outdated sign is never emitted. delay holds each result back for
                // one second, while with this overload errors pass through without waiting.
                Flowable delayed = signs.doOnNext(new ShowLoadingConsumer<>(this)).switchMap(new LoadHoroscopeFunction<>(this)).delay(1L, TimeUnit.SECONDS);
                // The subscription flag flow is turned into a Publisher with an empty coroutine
                // context and passed to c.y together with the delayed stream.
                // BuildHoroscopeItemsFunction then maps each value from c.y to the row list.
                Flowable combined = c.y(delayed, Flowable.fromPublisher(kotlinx.coroutines.reactive.ReactiveFlowKt.asPublisher(HoroscopeViewModel.this.payrollRepository.subscriptionFlag.getFlow(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE)));
                Flowable mapped = combined.map(new BuildHoroscopeItemsFunction<>(this));
                Flowable consumed = mapped.doOnNext(new HideLoadingConsumer<>(this));
                // Errors go to HideLoadingOnErrorConsumer first and still propagate to the
                // subscriber afterwards.
                return consumed.doOnError(new HideLoadingOnErrorConsumer<>(this));
            }

            public HoroscopeStream() {
                super(HoroscopeViewModel.this);
            }
        }
        this.signSubscription$delegate = c.c0(new HoroscopeStream());
        this.loadingSubject = b0.b.a.k.a.v();
        this.messageEvents = new b0.b.a.k.b<>();
    }

    /**
     * Builds the share deep link for a sign. The headline is the sign's localized name, a colon, a
     * space and the title, so a sign named Aries with the title Love gives "Aries: Love". The text
     * is passed on unchanged. horoscopeType must already be set, or this throws.
     */
    public static final DeepLinkObject createShareLink(HoroscopeViewModel model, WesternZodiac sign, String title, String text) {
        DeepLinkFactory factory = model.branchRepository;
        HoroscopeType type = model.horoscopeType;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        return factory.horoscopeShare(sign, type, model.localeRepository.getString(sign.nameRes) + ": " + title, text);
    }

    /**
     * Returns the text unchanged when it is empty, equals exactly "free", or the user is
     * subscribed. Otherwise it builds a teaser that ends in the subscribe label, and only that
     * label carries the click, color and font spans.
     */
    public static final SpannableString formatHoroscopeText(HoroscopeViewModel model, String text, boolean isSubscribed) {
        SpannableString spannableString;
        boolean isEmpty = true;
        if (text.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty || text.equals("free")) {
            spannableString = new SpannableString(text);
        } else if (isSubscribed) {
            spannableString = new SpannableString(text);
        } else {
            // Without a subscription only the beginning of the text is shown, followed by a link to subscribe
            String preview = c.H0(text, (int) (((float) text.length()) * 0.45f)) + "... ";
            SpannableString spannableString2 = new SpannableString(preview + model.getLabel(R.string.label_subscribe_to_read));
            // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge is not absorbed
            // into the span.
            spannableString2.setSpan(new HoroscopeClickableSpan(model), preview.length(), spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int color = ColorResources.primaryColor;
            spannableString2.setSpan(new ForegroundColorSpan(color), preview.length(), spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Typeface typeface = x.a.b.b.h.N(model.appContext, R.font.caros_heavy);
            // A null typeface fails here at once with a NullPointerException instead of failing
            // later inside the span.
            Objects.requireNonNull(typeface);
            spannableString2.setSpan(new CustomTypefaceSpan("Caros", typeface), preview.length(), spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString = spannableString2;
        }
        return spannableString;
    }

    /**
     * Throws while the type is unset instead of returning null.
     */
    public final HoroscopeType getHoroscopeType() {
        HoroscopeType horoscopeType2 = this.horoscopeType;
        if (horoscopeType2 != null) {
            return horoscopeType2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }

    // The session of sessionToken, read by the fragment to share the current sign.
    public final ZodiacProfile getSessionRepository() {
        return (ZodiacProfile) this.session$delegate.getValue();
    }

    // The horoscope rows stream, built on first read.
    public final Flowable<java.util.List<app.horoscope.ui.HoroscopeListItem>> getHoroscopeFlowable() {
        return (Flowable<java.util.List<app.horoscope.ui.HoroscopeListItem>>) this.signSubscription$delegate.getValue();
    }

    @Override
    public void onCleared() {
    }
}
