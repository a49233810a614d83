/*
 * Sets up a row that holds a nested RecyclerView of zodiac sign cells plus a Done button. m builds
 * a CompositeListAdapter with one delegate. Its only view type uses the item_nav_horoscope_child
 * layout, matches NavigationChildItem through HoroscopeItemPredicate, binds cells with
 * ZodiacHolderBinder and inflates them with ViewInflater. m then gives the RecyclerView an item
 * animator, a layout manager, a NavigationSpanSizeLookup and the adapter. Finally it registers a
 * SignListBinder that holds the adapter, manager, list view and button.
 */
package app.navigation.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;
import com.jalmevik.daily.horoscope.activity.main.navigation.NavigationHoroscopeDelegate$getDelegate$1$manager$1;

import app.language.model.LocaleProvider;

public final class NavigationChildBinder extends e0.r.b.k implements e0.r.a.l {
    public final NavigationState state;
    public final LocaleProvider localeRepository;
    public final NavigationActionListener listener;

    public NavigationChildBinder(NavigationState state, LocaleProvider localeRepository,
            NavigationActionListener listener) {
        super(1);
        this.state = state;
        this.localeRepository = localeRepository;
        this.listener = listener;
    }

    @Override
    public Object m(Object receiver) {
        AdapterDelegateViewHolder $receiver = (AdapterDelegateViewHolder) receiver;
        e0.r.b.j.e($receiver, "$receiver");
        Button button = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.buttonDone);
        RecyclerView recyclerView = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.recyclerView);
        // Sized for exactly one delegate. A second view type needs a larger array.
        lib.common.android.app.base.adapter.AdapterBase[] adapterDelegates = new lib.common.android.app.base.adapter.AdapterBase[1];

        NavigationState state = this.state;
        LocaleProvider localeRepostiory = this.localeRepository;
        NavigationActionListener listener = this.listener;

        if (state == null) {
            throw null;
        }

        // The captured locale provider and listener reach every sign cell through
        // ZodiacHolderBinder. A click on a cell therefore reports to the same listener as the
        // outer row.
        adapterDelegates[0] = new lib.common.android.app.base.adapter.ViewTypeDelegate<>(com.jalmevik.daily.horoscope.R.layout.item_nav_horoscope_child, HoroscopeItemPredicate.INSTANCE, new ZodiacHolderBinder(localeRepostiory, listener), ViewInflater.INSTANCE);
        lib.common.android.app.base.adapter.CompositeListAdapter adapter = new lib.common.android.app.base.adapter.CompositeListAdapter<>(adapterDelegates);

        e0.r.b.j.d(recyclerView, "recyclerView");
        y.w.d.c0_2 itemAnimator = new y.w.d.m();
        itemAnimator.g = false;
        recyclerView.setItemAnimator(itemAnimator);

        View itemView = $receiver.itemView;
        e0.r.b.j.d(itemView, "itemView");
        // Built with the holder, the recycler view and its context. The same instance goes to
        // setLayoutManager and to SignListBinder.
        NavigationHoroscopeDelegate$getDelegate$1$manager$1 manager = new NavigationHoroscopeDelegate$getDelegate$1$manager$1($receiver, recyclerView, itemView.getContext(), 2, 0, false);
        recyclerView.setLayoutManager(manager);
        // Applied after the layout manager is set, so it has a manager to work with, and before
        // the adapter is attached.
        new NavigationSpanSizeLookup().a(recyclerView);
        recyclerView.setAdapter(adapter);
        // Receives this binder along with the adapter and manager, so state and listener stay
        // reachable when the list is filled.
        SignListBinder obj = new SignListBinder(this, $receiver, adapter, manager, recyclerView, button);
        $receiver.bind(obj);
        return e0.m.a;
    }

}
