/*
 * Fills a chiromancer row's title, body and button with localized text and wires the button's
 * click. ChiromancerBinder finds the views and passes them in. m casts the holder's current item
 * to NavigationItem.ChiromancerItem and uses its LocaleProvider for all three texts, so a holder
 * carrying any other item type fails with ClassCastException. A click goes through
 * ChiromancerStartClickListener, which uses parentBinder.listener to send SelvelinAction.
 */
package app.navigation.ui;

import android.widget.Button;
import android.widget.TextView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import java.util.List;

public final class ChiromancerIntroBinder extends e0.r.b.k implements e0.r.a.l {
    /**
     * Per the constructor, the unsuffixed field is the title label, $1 the body label and $2 the
     * Done button.
     */
    public final TextView $this_adapterDelegateLayoutContainer;
    public final TextView $this_adapterDelegateLayoutContainer$1;
    public final Button $this_adapterDelegateLayoutContainer$2;
    public final ChiromancerBinder parentBinder;
    public final AdapterDelegateViewHolder $this_delegate;

    public ChiromancerIntroBinder(ChiromancerBinder chiromancerBinder, AdapterDelegateViewHolder adapterDelegateViewHolder, TextView textView, TextView textView2, Button button) {
        super(1);
        this.parentBinder = chiromancerBinder;
        this.$this_delegate = adapterDelegateViewHolder;
        this.$this_adapterDelegateLayoutContainer = textView;
        this.$this_adapterDelegateLayoutContainer$1 = textView2;
        this.$this_adapterDelegateLayoutContainer$2 = button;
    }

    @Override
    public Object m(Object obj) {
        // The argument only has to be a List. Its entries are never read, and the output depends
        // only on the holder's item and the cached views.
        e0.r.b.j.e((List) obj, "it");
        TextView textView = this.$this_adapterDelegateLayoutContainer;
        e0.r.b.j.d(textView, "titleLabel");
        textView.setText(((NavigationItem.ChiromancerItem) this.$this_delegate.getItem()).localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.bottom_selvelin));
        TextView textView2 = this.$this_adapterDelegateLayoutContainer$1;
        e0.r.b.j.d(textView2, "bodyLabel");
        textView2.setText(((NavigationItem.ChiromancerItem) this.$this_delegate.getItem()).localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.chiromancer_greetings));
        Button button = this.$this_adapterDelegateLayoutContainer$2;
        e0.r.b.j.d(button, "buttonDone");
        button.setText(((NavigationItem.ChiromancerItem) this.$this_delegate.getItem()).localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.button_start));
        // setOnClickListener replaces any earlier listener, so binding again does not stack
        // handlers.
        this.$this_adapterDelegateLayoutContainer$2.setOnClickListener(new ChiromancerStartClickListener(this));
        return e0.m.a;
    }
}
