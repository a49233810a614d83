/*
 * Rebinds the nested sign picker inside a horoscope row. m builds one NavigationChildItem per
 * WesternZodiac, marking as active the one equal to the row's currentSign, diffs this list against
 * the nested adapter's items with SignDiffCallback and swaps it in. It then scrolls the nested
 * RecyclerView to position 0 or 6, depending on where the current sign sits. It also sets the done
 * button's label from the row item's localeRepository and makes the button send HoroscopeAction
 * through parentDelegate's listener.
 */
package app.navigation.ui;

import android.os.Parcelable;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.navigation.NavigationHoroscopeDelegate$getDelegate$1$manager$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.zodiac.adapter.item.NavigationChildItem;
import app.zodiac.WesternZodiac;

public final class SignListBinder extends e0.r.b.k implements e0.r.a.l {
    public final NavigationChildBinder parentDelegate;
    public final AdapterDelegateViewHolder $holder;
    public final lib.common.android.app.base.adapter.CompositeListAdapter $adapter;
    public final NavigationHoroscopeDelegate$getDelegate$1$manager$1 $manager;
    public final RecyclerView $recyclerView;
    public final Button $this_bind;

    public SignListBinder(NavigationChildBinder navigationChildBinder, AdapterDelegateViewHolder adapterDelegateViewHolder, lib.common.android.app.base.adapter.CompositeListAdapter compositeListAdapter, NavigationHoroscopeDelegate$getDelegate$1$manager$1 navigationHoroscopeDelegate$getDelegate$1$manager$1, RecyclerView recyclerView, Button button) {
        super(1);
        this.parentDelegate = navigationChildBinder;
        this.$holder = adapterDelegateViewHolder;
        this.$adapter = compositeListAdapter;
        this.$manager = navigationHoroscopeDelegate$getDelegate$1$manager$1;
        this.$recyclerView = recyclerView;
        this.$this_bind = button;
    }

    @Override
    public Object m(Object list) {
        // The argument is only null-checked; the new list is rebuilt from the row item, not taken
        // from the argument.
        e0.r.b.j.e((List) list, "it");
        List list2 = (List) this.$adapter.items;
        if (list2 == null) {
            list2 = kotlin.collections.CollectionsKt.emptyList();
        }
        WesternZodiac[] values = WesternZodiac.values();
        ArrayList arrayList = new ArrayList(values.length);
        // One item per enum constant, in declaration order; at most one is active, the one equal
        // to the row's currentSign.
        for (WesternZodiac sign : values) {
            arrayList.add(new NavigationChildItem(sign, sign == ((NavigationItem.SignItem) this.$holder.getItem()).currentSign));
        }
        // Fails with a NullPointerException when the delegate has no state.
        this.parentDelegate.state.getClass();
        y.w.d.n_2.d diffResult = y.w.d.n_2.a(new SignDiffCallback(list2, arrayList), false);
        e0.r.b.j.d(diffResult, "DiffUtil.calculateDiff(diffUtil, false)");
        this.$adapter.items = a0.a.a.c.c.c.P0(arrayList);
        // The manager's state is saved before the diff result is applied and restored afterwards,
        // returning the manager to its state from before the update.
        Parcelable parcelable = this.$manager.onSaveInstanceState();
        diffResult.a(this.$adapter);
        this.$manager.onRestoreInstanceState(parcelable);
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((NavigationChildItem) it.next()).zodiacSign == ((NavigationItem.SignItem) this.$holder.getItem()).currentSign) {
                break;
            }
            index++;
        }
        if (index != -1) {
            // Positions 0 to 5 scroll to 0 and positions 6 and up scroll to 6, so a current sign
            // at index 8 gives 6 and one at index 3 gives 0. When no sign matches, the index stays
            // -1 and no scroll happens.
            this.$recyclerView.scrollToPosition(index >= 6 ? 6 : 0);
        }
        Button buttonDone = this.$this_bind;
        e0.r.b.j.d(buttonDone, "buttonDone");
        buttonDone.setText(((NavigationItem.SignItem) this.$holder.getItem()).localeRepository.getLabel(R.string.button_done));
        // Each rebind sets a new listener, which replaces the previous one.
        this.$this_bind.setOnClickListener(new SignButtonClickListener(this));
        return e0.m.a;
    }
}
