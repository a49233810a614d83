/*
 * Runs the page flow through two subscriptions created in onViewCreated. The first pairs each
 * Navigation from the view model's resultSubject with the Boolean from the activity view model's
 * premiumFlow. For each pair it shows a page, falls back to Start, or opens the subscription
 * screen instead of passing the request on. The second treats each event from the activity view
 * model's eventSubject as a back step over the screen history in selectedIds. showResult appends
 * to that history and replaces frameLayout's children.
 */
package app.selvelin.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.di.ViewIds;
import app.analytics.events.AnalyticsEvent;
import app.onboarding.screens.ArmPageBuilder;
import app.onboarding.screens.Navigation;
import app.onboarding.screens.ScreenBlock;

import b0.b.a.b.i;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel;
import com.jalmevik.daily.horoscope.activity.main.selvelin.SelvelinViewModel;

import e0.f;
import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import x.a.b.b.h;

import y.k.m.r;

/**
 * Hosts selvelin pages in frameLayout. It swaps one page view for the next with a transition and
 * keeps a screen history for back navigation.
 */
public final class SelvelinFragment extends BaseHiltFragment {
    /**
     * Map from view id to View for findCachedViewById; cleared in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Fragment-scoped: h.G gets ViewModelStoreSupplier mode 1 with an OwnerSupplier returning this
     * fragment, and no factory supplier.
     */
    public final kotlin.Lazy viewModelLazy = h.G(this, p.a(SelvelinViewModel.class), new ViewModelStoreSupplier(1, new OwnerSupplier(this)), null);

    /**
     * Read from the activity's store through ViewModelStoreSupplier mode 0, with
     * DefaultFactorySupplier as the factory supplier.
     */
    public final kotlin.Lazy activityViewModelLazy = h.G(this, p.a(MainActivityViewModel.class), new ViewModelStoreSupplier(0, this), new DefaultFactorySupplier(this));
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();
    /**
     * Set once SelvelinStarted has been logged, so one fragment instance logs it at most once.
     */
    private boolean startedLogged;

    public static final SelvelinViewModel viewModelOf(SelvelinFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Puts the page for screen into frameLayout, sliding and fading the current page out toward
     * the start and the new page in from the end over 1000 ms. The navigation subscriber calls it
     * with the requested screen, or with 0 for Start.
     */
    public static final void showResult(SelvelinFragment fragment, int screen) {
        // Scroll back to the top before the pages are swapped
        NestedScrollView scrollView = (NestedScrollView) fragment.findCachedViewById(ViewIds.scrollView);
        scrollView.smoothScrollTo(0, 0, 80);
        TransitionSet transition = new TransitionSet();
        FrameLayout frameLayout = (FrameLayout) fragment.findCachedViewById(ViewIds.frameLayout);
        j.d(frameLayout, "frameLayout");
        // The exit transition is added only when a page is already shown. Its target is the first
        // child, the page added by the previous call.
        if (frameLayout.getChildCount() > 0) {
            TransitionSet outTransition = new TransitionSet();
            outTransition.addTransition(new Slide(Gravity.START));
            outTransition.addTransition(new Fade(Fade.OUT));
            outTransition.setInterpolator(new FastOutLinearInInterpolator());
            FrameLayout currentFrameLayout = (FrameLayout) fragment.findCachedViewById(ViewIds.frameLayout);
            j.d(currentFrameLayout, "frameLayout");
            j.f(currentFrameLayout, "$this$children");
            j.f(currentFrameLayout, "$this$iterator");
            r children = new r(currentFrameLayout);
            if (!children.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            outTransition.addTarget((View) children.next());
            transition.addTransition(outTransition);
        }
        SelvelinViewModel viewModel = fragment.getViewModel();
        y.o.d.e activity = (y.o.d.e) fragment.requireActivity();
        j.d(activity, "requireActivity()");
        View view = null;
        if (viewModel == null) {
            throw null;
        }
        j.e(activity, "context");
        // The screen is appended when the history is empty, or when a0.a.a.c.c.c.Z of the history
        // differs from screen. This happens before the page is built, so the screen is recorded
        // even if building fails below.
        if ((!viewModel.selectedIds.isEmpty() && ((Number) a0.a.a.c.c.c.Z(viewModel.selectedIds)).intValue() != screen) || viewModel.selectedIds.isEmpty()) {
            viewModel.selectedIds.add(Integer.valueOf(screen));
        }
        ArmPageBuilder pageBuilder = viewModel.palmistRepository;
        b0.b.a.k.a<Navigation> resultSubject = viewModel.resultSubject;
        j.d(resultSubject, "palmistResultSubject");
        // Either createPage or createView may yield null. In that case n.i.a.e.f.s.e.Q0 is called
        // with the activity and view model, no in-transition is added, and the frame is still
        // emptied below.
        ScreenBlock page = pageBuilder.createPage(resultSubject, screen);
        if (page != null) {
            view = page.createView(activity);
        }
        if (view == null) {
            SelvelinViewModel localeInterface = fragment.getViewModel();
            j.e(fragment, "$this$snackbarInternalError");
            j.e(localeInterface, "localeInterface");
            y.o.d.e errorActivity = (y.o.d.e) fragment.requireActivity();
            j.d(errorActivity, "requireActivity()");
            n.i.a.e.f.s.e.Q0(errorActivity, localeInterface);
        } else {
            TransitionSet inTransition = new TransitionSet();
            inTransition.addTransition(new Slide(Gravity.END));
            inTransition.addTransition(new Fade(Fade.IN));
            inTransition.setInterpolator(new FastOutSlowInInterpolator());
            inTransition.addTarget(view);
            transition.addTransition(inTransition);
            j.d(transition, "transition.addTransition(inTransition)");
        }
        // beginDelayedTransition must come before removeAllViews and addView, so the transition
        // captures the layout before the change and animates to the one after it.
        transition.setDuration(1000L);
        TransitionManager.beginDelayedTransition((FrameLayout) fragment.findCachedViewById(ViewIds.frameLayout), transition);
        ((FrameLayout) fragment.findCachedViewById(ViewIds.frameLayout)).removeAllViews();
        if (view != null) {
            ((FrameLayout) fragment.findCachedViewById(ViewIds.frameLayout)).addView(view);
        }
    }

    /**
     * Returns the view for id, looking it up in getView() on a miss and caching the result; a
     * cached null counts as a miss. Returns null without caching while the fragment has no view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_selvelin_host, viewGroup, false);
    }

    /**
     * d() runs on disposables, which received both subscriptions in onViewCreated, before the
     * superclass call. The cache is cleared so lookups after a new onCreateView search the new
     * view, not views of the destroyed one.
     */
    @Override
    public void onDestroyView() {
        this.disposables.d();
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * bundle being null marks a fresh start rather than a restore, and it gates the start
     * analytics event below.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e(view, "view");
        b0.b.a.c.a resultDisposables = this.disposables;
        b0.b.a.k.a resultSubject = getViewModel().resultSubject;
        j.d(resultSubject, "viewModel.resultSubject");
        kotlinx.coroutines.flow.Flow premiumFlow = ((MainActivityViewModel) this.activityViewModelLazy.getValue()).premiumFlow;
        kotlin.coroutines.CoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        org.reactivestreams.Publisher premiumSource = kotlinx.coroutines.reactive.ReactiveFlowKt.asPublisher(premiumFlow, coroutineContext);
        Objects.requireNonNull(premiumSource, "source is null");
        // ZipStateCombiner builds each value the mapper receives: an e0.h with the Navigation in g
        // and the Boolean flag from premiumFlow in h.
        i combined = i.e(resultSubject, new b0.b.a.f.e.d.c<>(premiumSource), new ZipStateCombiner<>());
        j.b(combined, "Observable.combineLatest…ombineFunction(t1, t2) })");
        b0.b.a.c.b subscribe = combined.i(new b0.b.a.e.e() {
            @Override
            public Object apply(Object value) {
                // frameLayout's child count serves as "a page is shown". Next with a page shown
                // and flag false opens the subscription screen with source "selvelin" and returns
                // b0.b.a.f.e.d.o.g instead of the request. Next with no page and flag false
                // becomes Start. Next with flag true passes through. Example: flag false, page 0
                // shown, Next(1) arrives; the subscription screen opens and page 1 is not shown.
                e0.h pair = (e0.h) value;
                Navigation navigation = (Navigation) pair.g;
                i result;
                if (navigation instanceof Navigation.Next) {
                    FrameLayout frameLayout = (FrameLayout) SelvelinFragment.this.findCachedViewById(ViewIds.frameLayout);
                    j.d(frameLayout, "frameLayout");
                    if (frameLayout.getChildCount() != 0 && !((Boolean) pair.h).booleanValue()) {
                        SelvelinViewModel viewModel = SelvelinFragment.this.getViewModel();
                        y.o.d.e activity = (y.o.d.e) SelvelinFragment.this.requireActivity();
                        j.d(activity, "requireActivity()");
                        if (viewModel == null) {
                            throw null;
                        }
                        j.e(activity, "activity");
                        j.e("selvelin", "source");
                        viewModel.subscriptionRepository.openSubscription(activity, "selvelin");
                        result = b0.b.a.f.e.d.o.g;
                    } else {
                        FrameLayout currentFrameLayout = (FrameLayout) SelvelinFragment.this.findCachedViewById(ViewIds.frameLayout);
                        j.d(currentFrameLayout, "frameLayout");
                        if (currentFrameLayout.getChildCount() == 0 && !((Boolean) pair.h).booleanValue()) {
                            result = i.l(Navigation.Start.instance);
                        } else {
                            // Logged only for screen 1, only when onViewCreated got no saved
                            // state, and once per fragment instance.
                            if (((Navigation.Next) navigation).screen == 1 && bundle == null && !SelvelinFragment.this.startedLogged) {
                                SelvelinFragment.this.startedLogged = true;
                                SelvelinViewModel viewModel = SelvelinFragment.this.getViewModel();
                                AnalyticsEvent.SelvelinStarted event = AnalyticsEvent.SelvelinStarted.INSTANCE;
                                if (viewModel == null) {
                                    throw null;
                                }
                                j.e(event, "event");
                                viewModel.eventController.logEvent(event);
                            }
                            result = i.l(navigation);
                        }
                    }
                } else {
                    // Start passes through only while frameLayout is empty; with a page shown it
                    // gets b0.b.a.f.e.d.o.g. Any other Navigation type throws e0.f.
                    if (!j.a(navigation, Navigation.Start.instance)) {
                        throw new f();
                    }
                    FrameLayout frameLayout = (FrameLayout) SelvelinFragment.this.findCachedViewById(ViewIds.frameLayout);
                    j.d(frameLayout, "frameLayout");
                    result = frameLayout.getChildCount() != 0 ? b0.b.a.f.e.d.o.g : i.l(navigation);
                }
                return result;
            }
        }).n(b0.b.a.a.a.a.b()).p(new b0.b.a.e.d<Navigation>() {
            @Override
            public void accept(Navigation navigation) {
                // Start shows screen 0, and Next shows its own screen.
                if (navigation instanceof Navigation.Next) {
                    SelvelinFragment.showResult(SelvelinFragment.this, ((Navigation.Next) navigation).screen);
                } else if (j.a(navigation, Navigation.Start.instance)) {
                    SelvelinFragment.showResult(SelvelinFragment.this, 0);
                }
            }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        j.d(subscribe, "Observables.combineLates…          }\n            }");
        a0.a.a.c.c.c.n0(resultDisposables, subscribe);
        b0.b.a.c.a backDisposables = this.disposables;
        b0.b.a.c.b backSubscription = ((MainActivityViewModel) this.activityViewModelLazy.getValue()).eventSubject.n(b0.b.a.a.a.a.b()).p(new b0.b.a.e.d<Object>() {
            // Handles one back event. With fewer than two history entries the activity is
            // finished. Otherwise two entries are removed, and a Next for the earlier screen goes
            // to resultSubject.h.
            @Override
            public final void accept(Object event) {
                boolean wentBack;
                SelvelinViewModel viewModel = SelvelinFragment.viewModelOf(SelvelinFragment.this);
                // Example: a history of [0] has size 1, so back finishes the activity.
                if (viewModel.selectedIds.size() < 2) {
                    wentBack = false;
                } else {
                    // Drop the current screen, then show the previous one again
                    List<Integer> history = viewModel.selectedIds;
                    history.remove(a0.a.a.c.c.c.Q(history));
                    int previousScreen = ((Number) a0.a.a.c.c.c.Z(viewModel.selectedIds)).intValue();
                    List<Integer> trimmedHistory = viewModel.selectedIds;
                    // The entry read as previousScreen is removed as well. showResult records a
                    // screen again under its own rule when it shows one.
                    trimmedHistory.remove(a0.a.a.c.c.c.Q(trimmedHistory));
                    viewModel.resultSubject.h(new Navigation.Next(previousScreen));
                    wentBack = true;
                }
                if (!wentBack) {
                    SelvelinFragment.this.requireActivity().finish();
                }
            }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        j.d(backSubscription, "activityViewModel.backSu…          }\n            }");
        a0.a.a.c.c.c.n0(backDisposables, backSubscription);
    }

    public final SelvelinViewModel getViewModel() {
        return (SelvelinViewModel) this.viewModelLazy.getValue();
    }
}
