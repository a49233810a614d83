/*
 * Shows the navigation list and turns the actions raised by its rows into screen changes.
 * onViewCreated builds a RecyclerView with a composite adapter of four row delegates, each given
 * this fragment as its action listener. It also subscribes to the navigation view model's items,
 * so each new list is diffed into the adapter. onAction reacts to each NavigationAction by
 * updating a view model, starting an activity or sharing text. Subscriptions from both paths go
 * into disposables, which onDestroyView handles together with the view cache.
 */
package app.navigation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import app.session.component.ComponentToken;
import app.main.BottomTab;
import app.main.BottomSpaceDecoration;
import app.zodiac.WesternZodiac;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.druid.DruidsActivity;
import com.jalmevik.daily.horoscope.activity.help.HelpActivity;
import com.jalmevik.daily.horoscope.activity.horoscope.HoroscopeActivity;
import com.jalmevik.daily.horoscope.activity.japanese.JapaneseActivity;
import com.jalmevik.daily.horoscope.activity.bridarex.BridaRexActivity;
import com.jalmevik.daily.horoscope.activity.main.MainActivityViewModel;
import com.jalmevik.daily.horoscope.activity.main.navigation.NavigationViewModel;
import com.jalmevik.daily.horoscope.activity.mayan.MayanActivity;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerActivity;

import java.util.HashMap;
import java.util.List;

public final class NavigationFragment extends BaseNavigationFragment implements NavigationActionListener {
    /**
     * Resolved against the host activity's view model store, so it is scoped to the activity
     * rather than to this fragment.
     */
    public final kotlin.Lazy mainViewModelLazy;
    /**
     * Resolved against this fragment's own view model store through OwnerFragmentSupplier, so it
     * is scoped to the fragment.
     */
    public final kotlin.Lazy navigationViewModelLazy;
    /**
     * Holds the subscriptions made in onViewCreated and onAction; onDestroyView calls d() on it.
     */
    public final b0.b.a.c.a disposables = new b0.b.a.c.a();
    /**
     * Views found by id in the current root view; the map is created on the first lookup and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;

    public NavigationFragment() {
        OwnerFragmentSupplier ownerProducer = new OwnerFragmentSupplier(this);
        // The kind-1 supplier calls ownerProducer to get this fragment and takes its view model
        // store; no factory supplier is given.
        this.navigationViewModelLazy = x.a.b.b.h.G(this, e0.r.b.p.a(NavigationViewModel.class), new OwnerViewModelStoreSupplier(1, ownerProducer), null);
        // Kind 0 reads the host activity's store, and DefaultFactorySupplier receives the fragment
        // for the factory.
        this.mainViewModelLazy = x.a.b.b.h.G(this, e0.r.b.p.a(MainActivityViewModel.class), new OwnerViewModelStoreSupplier(0, this), new DefaultFactorySupplier(this));
    }

    /**
     * The first call resolves the view model through the lazy; later calls return that same
     * instance.
     */
    public final NavigationViewModel getNavigationViewModel() {
        return (NavigationViewModel) this.navigationViewModelLazy.getValue();
    }

    /**
     * Static accessor used by the anonymous consumer in onAction.
     */
    public static final NavigationViewModel navigationViewModelOf(NavigationFragment navigationFragment) {
        return navigationFragment.getNavigationViewModel();
    }

    /**
     * A missing root view returns null without caching, so lookups made before the view exists or
     * after it is destroyed retry later. An id absent from the layout caches null, which the next
     * call treats as a miss and searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e0.r.b.j.e(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_navigation, container, false);
    }

    @Override
    public void onDestroyView() {
        // d() is called on the subscriptions before the superclass destroys the view.
        this.disposables.d();
        super.onDestroyView();
        // Cleared so that views from this hierarchy are not returned once onCreateView builds a
        // new one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e0.r.b.j.e(view, "view");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
        e0.r.b.j.d(recyclerView, "recyclerView");
        y.w.d.c0_2 itemAnimator = new y.w.d.m();
        itemAnimator.g = false;
        recyclerView.setItemAnimator(itemAnimator);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recyclerView);
        e0.r.b.j.d(recyclerView2, "recyclerView");
        requireContext();
        // Orientation 1 is vertical, and reverseLayout false lists items from top to bottom.
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // One delegate per row type, each pairing a layout, a predicate over the item, a binder
        // and an inflate function; the adapter receives them in this array order.
        lib.common.android.app.base.adapter.AdapterBase[] delegates = new lib.common.android.app.base.adapter.AdapterBase[4];
        e0.r.b.j.e(this, "action");
        NavigationBlockBinder navigationBlockBinder = new NavigationBlockBinder(this);
        SignItemMatcher signItemMatcher = SignItemMatcher.INSTANCE;
        ItemViewInflateFunction itemViewInflateFunction = ItemViewInflateFunction.INSTANCE;
        // Action row: it is matched by SignItemMatcher, which accepts
        // NavigationItem.HoroscopeItem.
        delegates[0] = new lib.common.android.app.base.adapter.ViewTypeDelegate<>(R.layout.item_navigation_actions, signItemMatcher, navigationBlockBinder, itemViewInflateFunction);
        e0.r.b.j.e(this, "action");
        ChiromancerBinder chiromancerBinder = new ChiromancerBinder(this);
        ChiromancerItemPredicate chiromancerItemPredicate = ChiromancerItemPredicate.INSTANCE;
        ViewHolderInflater viewHolderInflater = ViewHolderInflater.INSTANCE;
        // Chiromancer row, bound by ChiromancerBinder with this fragment as its listener.
        delegates[1] = new lib.common.android.app.base.adapter.ViewTypeDelegate<>(R.layout.item_navigation_chiromancer, chiromancerItemPredicate, chiromancerBinder, viewHolderInflater);
        NavigationState dividerPadding = new NavigationState();
        NavigationViewModel navigationViewModel = getNavigationViewModel();
        e0.r.b.j.e(this, "action");
        e0.r.b.j.e(navigationViewModel, "localizationInterface");
        // Row with the nested sign picker. Its binder gets the shared NavigationState, the
        // navigation view model and this fragment for actions.
        NavigationChildBinder navigationChildBinder = new NavigationChildBinder(dividerPadding, navigationViewModel, this);
        HoroscopeItemMatcher horoscopeItemMatcher = HoroscopeItemMatcher.INSTANCE;
        LayoutInflateFunction layoutInflateFunction = LayoutInflateFunction.INSTANCE;
        // HoroscopeItemMatcher accepts NavigationItem.SignItem, so sign items are shown with the
        // horoscope layout.
        delegates[2] = new lib.common.android.app.base.adapter.ViewTypeDelegate<>(R.layout.item_navigation_horoscope, horoscopeItemMatcher, navigationChildBinder, layoutInflateFunction);
        e0.r.b.j.e(this, "actionInterface");
        NavigationHeaderBinder navigationHeaderBinder = new NavigationHeaderBinder(this);
        StyleItemPredicate styleItemPredicate = StyleItemPredicate.INSTANCE;
        ItemLayoutInflater itemLayoutInflater = ItemLayoutInflater.INSTANCE;
        // Header row, matched by StyleItemPredicate and bound with this fragment as its action
        // interface.
        delegates[3] = new lib.common.android.app.base.adapter.ViewTypeDelegate<>(R.layout.item_navigation_header, styleItemPredicate, navigationHeaderBinder, itemLayoutInflater);
        lib.common.android.app.base.adapter.CompositeListAdapter compositeListAdapter = new lib.common.android.app.base.adapter.CompositeListAdapter<>(delegates);
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(ViewIds.recyclerView);
        e0.r.b.j.d(recyclerView3, "recyclerView");
        recyclerView3.setAdapter(compositeListAdapter);
        ((RecyclerView) findCachedView(ViewIds.recyclerView)).addItemDecoration(new BottomSpaceDecoration());
        b0.b.a.c.a compositeDisposable = this.disposables;
        // Each list emitted by the view model's items goes to SignListConsumer, which diffs it
        // against what the adapter currently holds.
        b0.b.a.c.b disposable = getNavigationViewModel().items.n(b0.b.a.a.a.a.b()).p(new SignListConsumer(compositeListAdapter), b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        e0.r.b.j.d(disposable, "viewModel.dataSubject\n  …To(adapter)\n            }");
        // n0 receives the container and the new subscription, tying the subscription to the
        // disposables that onDestroyView processes.
        a0.a.a.c.c.c.n0(compositeDisposable, disposable);
    }

    /**
     * Routes an action. Singleton actions are matched by equality. SelvelinAction opens no
     * activity; it sets the page on the activity-scoped main view model. Any action not listed is
     * ignored.
     */
    @Override
    public void onAction(NavigationAction action) {
        e0.r.b.j.e(action, "action");
        // Only SignSelected carries data and is matched by type. The other actions are compared
        // against their INSTANCE singletons, so a separately constructed action object matches
        // none of the branches.
        if (action instanceof NavigationAction.SignSelected) {
            NavigationViewModel navigationViewModel = getNavigationViewModel();
            WesternZodiac westernZodiac = ((NavigationAction.SignSelected) action).sign;
            if (navigationViewModel == null) {
                throw null;
            }
            e0.r.b.j.e(westernZodiac, "sign");
            // The sign goes to the session's zodiacSubject through h; no screen is opened on this
            // path.
            navigationViewModel.session.zodiacSubject.h(westernZodiac);
        } else if (e0.r.b.j.a(action, NavigationAction.HoroscopeAction.INSTANCE)) {
            b0.b.a.c.a compositeDisposable = this.disposables;
            // Subscribes to sessionSubject through s(1L) and passes each delivered sign to the
            // consumer below. Errors go to IgnoreErrorConsumer, so a failing stream opens nothing.
            b0.b.a.c.b disposable = getNavigationViewModel().sessionSubject.s(1L).o().f(b0.b.a.a.a.a.b()).g(new b0.b.a.e.d() {
                @Override
                public void accept(Object obj) {
                    WesternZodiac sign = (WesternZodiac) obj;
                    Fragment fragment = NavigationFragment.this;
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the sign arrives.
                    y.b.k.h activity = (y.b.k.h) fragment.requireActivity();
                    e0.r.b.j.d(sign, "it");
                    ComponentToken session = NavigationFragment.navigationViewModelOf(NavigationFragment.this).sessionState;
                    e0.r.b.j.e(activity, "context");
                    e0.r.b.j.e(sign, "sign");
                    // The sign is sent as its index under :param:sign.
                    Intent intent = new Intent(activity, HoroscopeActivity.class).putExtra(":param:sign", sign.index);
                    e0.r.b.j.d(intent, "Intent(context, Horoscop\u2026a(PARAM_SIGN, sign.value)");
                    // The session extra is added only when sessionState is non-null; otherwise the
                    // intent carries the sign alone.
                    if (session != null) {
                        intent.putExtra(":param:session", session);
                    }
                    fragment.startActivity(intent);
                }
            }, IgnoreErrorConsumer.INSTANCE);
            e0.r.b.j.d(disposable, "viewModel.signSubject\n  …                   }, {})");
            // This subscription joins disposables in the same way as the one made in
            // onViewCreated.
            a0.a.a.c.c.c.n0(compositeDisposable, disposable);
        } else if (e0.r.b.j.a(action, NavigationAction.MayanAction.INSTANCE)) {
            // Each of these actions starts its activity with no extras, using the host activity as
            // the context.
            startActivity(new Intent(requireActivity(), MayanActivity.class));
        } else if (e0.r.b.j.a(action, NavigationAction.DruidsAction.INSTANCE)) {
            startActivity(new Intent(requireActivity(), DruidsActivity.class));
        } else if (e0.r.b.j.a(action, NavigationAction.JapaneseAction.INSTANCE)) {
            startActivity(new Intent(requireActivity(), JapaneseActivity.class));
        } else if (e0.r.b.j.a(action, NavigationAction.PalmScannerAction.INSTANCE)) {
            startActivity(new Intent(requireActivity(), PalmScannerActivity.class));
        } else if (e0.r.b.j.a(action, NavigationAction.BridaRexAction.INSTANCE)) {
            startActivity(new Intent(requireActivity(), BridaRexActivity.class));
        } else if (e0.r.b.j.a(action, NavigationAction.ShareAction.INSTANCE)) {
            // Shares a fixed text through ACTION_SEND as plain text; the chooser is given a null
            // title.
            Intent sharingIntent = new Intent("android.intent.action.SEND");
            sharingIntent.putExtra("android.intent.extra.TEXT", "https://links.example/main_share");
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, null));
        } else if (e0.r.b.j.a(action, NavigationAction.SelvelinAction.INSTANCE)) {
            ((MainActivityViewModel) this.mainViewModelLazy.getValue()).navigationState.setValue(BottomTab.SELVELIN);
        } else if (e0.r.b.j.a(action, NavigationAction.HelpAction.INSTANCE)) {
            startActivity(new Intent(requireActivity(), HelpActivity.class));
        }
    }

    /**
     * One supplier class with two behaviours, chosen by $r8$classId. Kind 1 asks the wrapped
     * producer for a ViewModelStoreOwner and uses its store; kind 0 treats the wrapped object as a
     * Fragment and uses its host activity's store.
     */
    public static final class OwnerViewModelStoreSupplier extends e0.r.b.k implements e0.r.a.a {
        public final int $r8$classId;
        public final Object $ownerProducer;

        @Override
        public final Object b() {
            int i = this.$r8$classId;
            if (i != 0) {
                if (i != 1) {
                    // Any other id throws a NullPointerException.
                    throw null;
                }
                // The wrapped object must be an e0.r.a.a whose b() returns a ViewModelStoreOwner;
                // otherwise a ClassCastException follows.
                y.s.a0_2 viewModelStore = new y.s.a0_2(((androidx.lifecycle.ViewModelStoreOwner) ((e0.r.a.a) this.$ownerProducer).b()).getViewModelStore());
                e0.r.b.j.b(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
            // requireActivity throws when the fragment is not attached, so this kind must run
            // after onAttach.
            ComponentActivity requireActivity = ((Fragment) this.$ownerProducer).requireActivity();
            e0.r.b.j.b(requireActivity, "requireActivity()");
            y.s.a0_2 viewModelStore = new y.s.a0_2(requireActivity.getViewModelStore());
            e0.r.b.j.b(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }

        public OwnerViewModelStoreSupplier(int r2, Object obj) {
            super(0);
            this.$r8$classId = r2;
            this.$ownerProducer = obj;
        }
    }

    /**
     * Supplies the fragment itself as the store owner for the navigation view model.
     */
    public static final class OwnerFragmentSupplier extends e0.r.b.k implements e0.r.a.a {
        public final Fragment $this_viewModels;

        public OwnerFragmentSupplier(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public Object b() {
            return this.$this_viewModels;
        }
    }

    /**
     * Keeps the fragment so that the factory for the main view model can be built when the lazy
     * first resolves.
     */
    public static final class DefaultFactorySupplier extends e0.r.b.k implements e0.r.a.a {
        public final Fragment $this_activityViewModels;

        public DefaultFactorySupplier(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public Object b() {
            return n.d.b.a.a.I(this.$this_activityViewModels, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Error handler that drops every Throwable; the single INSTANCE is shared.
     */
    public static final class IgnoreErrorConsumer<T> implements b0.b.a.e.d {
        public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

        IgnoreErrorConsumer() {
        }

        @Override
        public void accept(Object obj) {
            Throwable it = (Throwable) obj;
        }
    }

    /**
     * Applies each new list from the view model to the outer adapter.
     */
    public static final class SignListConsumer<T> implements b0.b.a.e.d {
        public final lib.common.android.app.base.adapter.CompositeListAdapter adapter;

        @Override
        public void accept(Object obj) {
            List newList = (List) obj;
            // A null items field counts as empty, so the first list is diffed against nothing and
            // every row shows up as an insertion.
            List list = (List) this.adapter.items;
            if (list == null) {
                list = kotlin.collections.CollectionsKt.emptyList();
            }
            e0.r.b.j.d(newList, "newList");
            y.w.d.n_2.d diffResult = y.w.d.n_2.a(new NavigationDiffCallback(list, newList), false);
            e0.r.b.j.d(diffResult, "DiffUtil.calculateDiff(N\u2026stOf(), newList),  false)");
            // The adapter gets P0(newList) before the result's a(adapter) call, so code that reads
            // items during that call sees the new list.
            this.adapter.items = a0.a.a.c.c.c.P0(newList);
            diffResult.a(this.adapter);
        }

        public SignListConsumer(lib.common.android.app.base.adapter.CompositeListAdapter compositeListAdapter) {
            this.adapter = compositeListAdapter;
        }
    }
}
