/*
 * Displays the compatibility result for a pair of zodiac signs picked through two preview images,
 * and lets the user share it. onViewCreated connects the view-model streams to the views: a
 * loading flag that blanks the result, two sign streams that fill the previews, and the
 * compatibility data paired with the premium flag. That pair sets the union name, a combined
 * percentage and either the full or a shortened description. Every view subscription goes into one
 * container, while the share subscription is held on its own. Views are read through
 * findCachedView, whose cache lasts only as long as the fragment's view.
 */
package app.ui.compatibility;

import android.text.Spanned;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b0.b.a.b.i;
import b0.b.a.b.o;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.compatibility.CompatibilityViewModel;
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity;

import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.di.ViewIds;
import app.sharing.DeepLinkObject;
import app.analytics.events.AnalyticsEvent;
import app.ui.ColorResources;
import app.ui.CustomTypefaceSpan;
import app.ui.PairBiFunction;
import app.ui.PairConstructorFunction;

public final class CompatibilityFragment extends CompatibilityFragmentBase {

    /**
     * Resolved on first getValue through FragmentSupplier and ViewModelStoreSupplier, so the view
     * model comes from this fragment's own store and lives as long as that store.
     */
    public final kotlin.Lazy viewModelLazy = x.a.b.b.h.G(this, p.a(CompatibilityViewModel.class),
            new ViewModelStoreSupplier(new FragmentSupplier(this)), null);

    /**
     * Receives every view subscription through n0 in onViewCreated; onDestroyView calls d() on it
     * before the base call.
     */
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();
    /**
     * Holds only the latest share request, kept out of the container so a new tap can call f() on
     * the previous one without touching the view subscriptions.
     */
    public b0.b.a.c.b shareDisposable;

    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Static form of getViewModel, used by SubscribeClickableSpan and the share error handler.
     */
    public static final CompatibilityViewModel viewModelOf(CompatibilityFragment fragment) {
        return fragment.getViewModel();
    }

    public final CompatibilityViewModel getViewModel() {
        return (CompatibilityViewModel) viewModelLazy.getValue();
    }

    // Looks views up once and caches them by id until the view is destroyed.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);

        // A cached null counts as a miss, so an id absent from the layout is searched with
        // findViewById again on every call, and the null is stored again.
        if (view == null) {
            View v = getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root view,
            // so the result is null and the cache is left unchanged.
            if (v == null) {
                return null;
            }
            view = v.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_compatibility, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both subscription holders are handled first, while the view and its cache still exist.
        // The cache is emptied only after the base call.
        disposables.d();

        b0.b.a.c.b shareDisposable;
        if ((shareDisposable = this.shareDisposable) != null) {
            shareDisposable.f();
        }

        // Marks the base lifecycle call as made.
        super.onDestroyView();

        // Cleared rather than set to null, so a recreated view reuses the same map and gets none
        // of the views from the destroyed hierarchy.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * SignPreviewConsumer reads this array by WesternZodiac.index, so entry i must be the patch
     * for the sign whose index is i.
     */
    public final int[] patchDrawableIds = new int[]{
            R.drawable.patch_aries,
            R.drawable.patch_taurus,
            R.drawable.patch_gemini,
            R.drawable.patch_cancer,
            R.drawable.patch_leo,
            R.drawable.patch_virgo,
            R.drawable.patch_libra,
            R.drawable.patch_scorpio,
            R.drawable.patch_saggitarius,
            R.drawable.patch_capricorn,
            R.drawable.patch_aqurius,
            R.drawable.patch_pisces
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j.e(view, "view");

        Button buttonShare = (MaterialButton) findCachedView(ViewIds.buttonShare);
        j.d(buttonShare, "buttonShare");
        buttonShare.setText(getViewModel().getLabel(R.string.button_share));

        // When the flag is true, the union name, percentage and description are blanked and
        // sharing is disabled. The loading animation is visible for true and gone for false. A
        // false value changes nothing else; the button is re-enabled only by the next result in
        // the data subscription below.
        a0.a.a.c.c.c.n0(disposables, getViewModel().loadingSubject
                .n(b0.b.a.a.a.a.b())
                .p(new b0.b.a.e.d() {
                    @Override
                    public void accept(Object o) {
                        Boolean isLoading = (Boolean) o;
                        j.d(isLoading, "it");
                        if (isLoading) {
                            TextView compatibilityType = (TextView) findCachedView(ViewIds.compatibilityType);
                            j.d(compatibilityType, "compatibilityType");
                            compatibilityType.setText("");

                            TextView totalPercentage = (TextView) findCachedView(ViewIds.totalPercentage);
                            j.d(totalPercentage, "totalPercentage");
                            totalPercentage.setText("");

                            TextView compatibilityDescription = (TextView) findCachedView(ViewIds.compatibilityDescription);
                            j.d(compatibilityDescription, "compatibilityDescription");
                            compatibilityDescription.setText("");

                            Button buttonShare = (MaterialButton) findCachedView(ViewIds.buttonShare);
                            j.d(buttonShare, "buttonShare");
                            buttonShare.setEnabled(false);
                        }

                        final LottieAnimationView lottieLoading = (LottieAnimationView)
                                findCachedView(ViewIds.lottieLoading);
                        j.d(lottieLoading, "lottieLoading");
                        lottieLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                    }
                }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b)
        );

        // Each sign stream feeds a SignPreviewConsumer: slot 0 fills the he preview and slot 1 the
        // she preview. The click listeners below use the same slot numbers.
        a0.a.a.c.c.c.n0(disposables, getViewModel().signHe
                .n(b0.b.a.a.a.a.b())
                .p(new SignPreviewConsumer(0, this), b0.b.a.f.b.a.d, b0.b.a.f.b.a.b)
        );

        ((ImageView) findCachedView(ViewIds.previewHeImageView))
                .setOnClickListener(new SignPreviewClickListener(0, this));
        ((ImageView) findCachedView(ViewIds.previewSheImageView))
                .setOnClickListener(new SignPreviewClickListener(1, this));

        a0.a.a.c.c.c.n0(disposables, getViewModel().signShe
                .n(b0.b.a.a.a.a.b())
                .p(new SignPreviewConsumer(1, this), b0.b.a.f.b.a.d, b0.b.a.f.b.a.b)
        );

        // The data stream and the premium observable are joined by i.e with a PairBiFunction. Each
        // item reaching the subscriber is therefore a pair whose g field is the
        // CompatibilityEntity and whose h field is the premium Boolean, as the casts below expect.
        i dataSubject = i.adapt(getViewModel().compatibilityStream);
        j.d(dataSubject, "viewModel.dataSubject");
        kotlinx.coroutines.flow.Flow premiumFlow = getViewModel().premiumFlow;
        // The premium flow is bridged into an observable so it can be combined with the data.
        org.reactivestreams.Publisher premiumPublisher = kotlinx.coroutines.reactive.ReactiveFlowKt.asPublisher(premiumFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        // A null publisher fails here with a "source is null" NullPointerException, before
        // anything is subscribed.
        Objects.requireNonNull(premiumPublisher, "source is null");
        b0.b.a.f.e.d.c premiumObservable = new b0.b.a.f.e.d.c<>(premiumPublisher);
        i snapshots = i.e(dataSubject, premiumObservable,
                new PairBiFunction(PairConstructorFunction.INSTANCE));

        a0.a.a.c.c.c.n0(disposables,
                snapshots
                        .r(b0.b.a.j.a.b)
                        .n(b0.b.a.a.a.a.b())
                        .p(new b0.b.a.e.d() {

                            @Override
                            public void accept(Object o) {
                                e0.h snapshot = (e0.h) o;

                                CompatibilityEntity compatibilityEntity = (CompatibilityEntity) snapshot.g;

                                CompatibilityViewModel viewModel = getViewModel();
                                // The share object is built and share(context) is called for every
                                // data item, before this callback updates any view.
                                DeepLinkObject entityAction = viewModel.branchRepository.compatibilityShare(compatibilityEntity);
                                Context context = requireContext();
                                j.d(context, "requireContext()");
                                entityAction.share(context);

                                Button buttonShare = (MaterialButton) findCachedView(ViewIds.buttonShare);
                                j.d(buttonShare, "buttonShare");
                                // Re-enables the share button that the loading subscription
                                // disabled.
                                buttonShare.setEnabled(true);

                                // Root mean square of the love and marriage percentages.
                                int percentInLove = compatibilityEntity.getPercentInLove();
                                int percentInMarried = compatibilityEntity.getPercentInMarried();
                                // Integer division runs before the square root. Love 80 and
                                // married 60 give (6400 + 3600) / 2 = 5000, whose root 70.71 is
                                // cast down to 70; 81 and 80 give 12961 / 2 = 6480.
                                int percentTotal = (int) Math.sqrt((percentInLove * percentInLove + percentInMarried * percentInMarried) / 2);

                                Typeface textLight = x.a.b.b.h.N(requireContext(), R.font.open_sans_cond_bond);

                                // If either font fails to load, the callback stops here. The share
                                // button is already enabled, but the union name, description and
                                // percentage keep their earlier text, which is blank after a
                                // loading phase.
                                if (textLight == null) {
                                    return;
                                }

                                Typeface titleBold = x.a.b.b.h.N(requireContext(), R.font.proxima_nova_semibold);

                                if (titleBold == null) {
                                    return;
                                }

                                // Pads to at least two digits, e.g. 7 becomes "07%". The spans
                                // cover the digits and then the trailing percent sign.
                                String percentText = String.format(Locale.getDefault(), "%02d%%", new Object[]{percentTotal});

                                SpannableStringBuilder sb = new SpannableStringBuilder(percentText);
                                // For 70, percentText is "70%" with length 3, so the light font
                                // covers [0, 2) and the bold one [2, 3). For 100 they cover [0, 3)
                                // and [3, 4).
                                sb.setSpan(new CustomTypefaceSpan("", textLight), 0, percentText.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                sb.setSpan(new CustomTypefaceSpan("", titleBold), percentText.length() - 1, percentText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                                // Unboxing throws a NullPointerException if the premium flow
                                // emitted null.
                                final boolean isPremium = (Boolean) snapshot.h;

                                if (isPremium) {
                                    TextView compatibilityDescription = (TextView) findCachedView(ViewIds.compatibilityDescription);
                                    j.d(compatibilityDescription, "compatibilityDescription");
                                    String body = compatibilityEntity.getBody();
                                    // Premium users get the whole body after w; a null body clears
                                    // the description.
                                    compatibilityDescription.setText(body != null ? n.i.a.e.f.s.e.w(body) : null);
                                } else {
                                    // Any exception while building the shortened text, including
                                    // from the font lookup below, falls back to the full body, as
                                    // for premium users.
                                    try {
                                        // Free users see a shortened text followed by a link to subscribe.
                                        String body = compatibilityEntity.getBody();
                                        String body2 = body != null ? n.i.a.e.f.s.e.w(body) : "";
                                        // H0 receives 45% of the body length, truncated toward
                                        // zero. A 200-character body gives 90 and a 3-character
                                        // one gives 1; a null body becomes "" and gives 0.
                                        String truncatedText = a0.a.a.c.c.c.H0(body2, (int) ((float) body2.length() * 0.45f));
                                        String borderedText = truncatedText + "... ";
                                        String stringFormatted = borderedText + getViewModel().getLabel(R.string.label_subscribe_to_read);

                                        SpannableString spannableString = new SpannableString((CharSequence) stringFormatted);
                                        // All three spans start at borderedText.length(), just
                                        // after "... ", and run to the end. Only the appended
                                        // subscribe label is therefore clickable, in the primary
                                        // color and in the heavy font.
                                        spannableString.setSpan(new SubscribeClickableSpan(CompatibilityFragment.this), borderedText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(new ForegroundColorSpan(ColorResources.primaryColor), borderedText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        Typeface caros = x.a.b.b.h.N(requireContext(), R.font.caros_heavy);
                                        j.c(caros);
                                        spannableString.setSpan(new CustomTypefaceSpan("Caros", caros), borderedText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        TextView compatibilityDescription = (TextView) findCachedView(ViewIds.compatibilityDescription);
                                        j.d(compatibilityDescription, "compatibilityDescription");
                                        // LinkMovementMethod delivers taps to the ClickableSpan;
                                        // without it, tapping the subscribe label would not reach
                                        // SubscribeClickableSpan.
                                        compatibilityDescription.setMovementMethod(LinkMovementMethod.getInstance());
                                        compatibilityDescription.setText(spannableString);
                                    } catch (Exception e) {
                                        TextView compatibilityDescription = (TextView) findCachedView(ViewIds.compatibilityDescription);
                                        j.d(compatibilityDescription, "compatibilityDescription");
                                        String body = compatibilityEntity.getBody();
                                        compatibilityDescription.setText(body != null ? n.i.a.e.f.s.e.w(body) : null);
                                    }
                                }

                                TextView compatibilityType = (TextView) findCachedView(ViewIds.compatibilityType);
                                j.d(compatibilityType, "compatibilityType");
                                String unionName = compatibilityEntity.getUnionName();
                                compatibilityType.setText(unionName != null ? n.i.a.e.f.s.e.w(unionName) : null);
                                TextView totalPercentage = (TextView) findCachedView(ViewIds.totalPercentage);
                                j.d(totalPercentage, "totalPercentage");
                                totalPercentage.setText(sb);
                            }
                        }, ErrorLogger.INSTANCE, b0.b.a.f.b.a.b));

        ((MaterialButton) findCachedView(ViewIds.buttonShare)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Any earlier share subscription gets f() called before the new one is
                        // stored, so the field always refers to the latest tap's request.
                        b0.b.a.c.b shareDisposable;
                        if ((shareDisposable = CompatibilityFragment.this.shareDisposable) != null) {
                            shareDisposable.f();
                        }
                        CompatibilityFragment fragment = CompatibilityFragment.this;
                        CompatibilityViewModel receiver =
                                fragment.getViewModel();
                        b0.b.a.k.a dataHe = receiver.signHe;
                        j.d(dataHe, "signHe");
                        b0.b.a.k.a dataShe = receiver.signShe;
                        j.d(dataShe, "signShe");
                        // The paired signs are mapped by CompatibilityMapper and then handled by
                        // EntitySaver, both bound to the view model. The success consumer below
                        // receives the final value as a String.
                        i signPair = i.e(dataHe, dataShe, new PairCombiner<>());
                        // Builds the share text from the first selected pair of signs.
                        o subscribe = signPair
                                .j(new CompatibilityMapper<>(receiver))
                                .s(1L)
                                .r(b0.b.a.j.a.b)
                                .o()
                                .e(new EntitySaver<>(receiver))
                                .f(b0.b.a.a.a.a.b());
                        fragment.shareDisposable = subscribe.f(b0.b.a.a.a.a.b())
                                .g(new b0.b.a.e.d() {
                                    @Override
                                    public void accept(Object o) {
                                        // The text is sent as a plain-text ACTION_SEND inside a
                                        // chooser with no title, started from this fragment.
                                        String text = (String) o;
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                                        shareIntent.setType("text/plain");
                                        startActivity(Intent.createChooser(shareIntent,
                                                (CharSequence) null));
                                    }
                                }, new b0.b.a.e.d() {
                                    @Override
                                    public void accept(Object o) {
                                        // On failure, the host activity and the view model are
                                        // passed to Q0; the throwable itself is not used.
                                        Throwable t = (Throwable) o;
                                        CompatibilityFragment receiver = CompatibilityFragment.this;
                                        CompatibilityViewModel localeInterface = viewModelOf(receiver);

                                        j.e(receiver, "$this$snackbarInternalError");
                                        j.e(localeInterface, "localeInterface");

                                        y.o.d.e activity = (y.o.d.e) receiver.requireActivity();
                                        j.d(activity, "requireActivity()");

                                        n.i.a.e.f.s.e.Q0(activity, localeInterface);
                                    }
                                });
                    }
                }
        );

        // Logged only when there is no saved state, so re-creating the view after a configuration
        // change does not log the start event again.
        if (savedInstanceState == null) {
            getViewModel().eventController.logEvent(AnalyticsEvent.CompatibilityStarted.INSTANCE);
        }
    }

}
