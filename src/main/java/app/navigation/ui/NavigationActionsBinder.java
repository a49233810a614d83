/*
 * Binds the navigation actions block. Five labels get localized text, and five clickable
 * containers each get a ViewClickListener built with an index from 0 to 4 and this binder.
 * NavigationBlockBinder looks up the views once and passes them in label/container pairs. m reads
 * the LocaleProvider from the holder's current item, which must be a NavigationItem.HoroscopeItem.
 * Setting the text and the listener for each pair happens in one pass, and the five pairs follow
 * the same fixed order as the indices.
 */
package app.navigation.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import app.language.model.LocaleProvider;
import unnamed.ViewClickListener;

import java.util.List;

public final class NavigationActionsBinder extends e0.r.b.k implements e0.r.a.l {
    /**
     * Lets click listeners created here reach the block binder's listener field.
     */
    public final NavigationBlockBinder parentBinder;
    /**
     * Labels pair with containers by suffix: unsuffixed is palm scanner, $1 Mayan, $2 Druid, $3
     * Japanese, $4 the magic ball text in the second action view.
     */
    public final TextView $this_adapterDelegateLayoutContainer;
    public final TextView $this_adapterDelegateLayoutContainer$1;
    public final TextView $this_adapterDelegateLayoutContainer$2;
    public final TextView $this_adapterDelegateLayoutContainer$3;
    public final TextView $this_adapterDelegateLayoutContainer$4;
    public final ViewGroup $this_clicks;
    public final ViewGroup $this_clicks$1;
    public final ViewGroup $this_clicks$2;
    public final ViewGroup $this_clicks$3;
    public final ViewGroup $this_clicks$4;
    public final AdapterDelegateViewHolder $this_delegate;

    /**
     * Arguments alternate label then container, in the same order as the fields are paired.
     */
    public NavigationActionsBinder(NavigationBlockBinder blockBinder, AdapterDelegateViewHolder adapterDelegateViewHolder, TextView textView, ViewGroup viewGroup, TextView textView2, ViewGroup viewGroup2, TextView textView3, ViewGroup viewGroup3, TextView textView4, ViewGroup viewGroup4, TextView textView5, ViewGroup viewGroup5) {
        super(1);
        this.parentBinder = blockBinder;
        this.$this_delegate = adapterDelegateViewHolder;
        this.$this_adapterDelegateLayoutContainer = textView;
        this.$this_clicks = viewGroup;
        this.$this_adapterDelegateLayoutContainer$1 = textView2;
        this.$this_clicks$1 = viewGroup2;
        this.$this_adapterDelegateLayoutContainer$2 = textView3;
        this.$this_clicks$2 = viewGroup3;
        this.$this_adapterDelegateLayoutContainer$3 = textView4;
        this.$this_clicks$3 = viewGroup4;
        this.$this_adapterDelegateLayoutContainer$4 = textView5;
        this.$this_clicks$4 = viewGroup5;
    }

    @Override
    public Object m(Object obj) {
        // Only the List type is required. Its entries are not read.
        e0.r.b.j.e((List) obj, "it");
        // Read once and reused for all five labels. The cast fails if the holder carries anything
        // other than HoroscopeItem.
        LocaleProvider localeRepository = ((NavigationItem.HoroscopeItem) this.$this_delegate.getItem()).localeRepository;
        TextView textView = this.$this_adapterDelegateLayoutContainer;
        e0.r.b.j.d(textView, "palmScannerLabel");
        textView.setText(localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.palm_scanner));
        // The index is the only value that tells the five listeners apart, since all of them get
        // this same binder. Reordering these calls changes which container sends which index.
        this.$this_clicks.setOnClickListener(new ViewClickListener(0, this));
        TextView textView2 = this.$this_adapterDelegateLayoutContainer$1;
        e0.r.b.j.d(textView2, "actionMayanLabel");
        textView2.setText(localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.mayan_horoscope));
        this.$this_clicks$1.setOnClickListener(new ViewClickListener(1, this));
        TextView textView3 = this.$this_adapterDelegateLayoutContainer$2;
        e0.r.b.j.d(textView3, "actionDruidLabel");
        textView3.setText(localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.label_druid_horoscope));
        this.$this_clicks$2.setOnClickListener(new ViewClickListener(2, this));
        TextView textView4 = this.$this_adapterDelegateLayoutContainer$3;
        e0.r.b.j.d(textView4, "actionJapaneseLabel");
        textView4.setText(localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.label_japanese_horoscope));
        this.$this_clicks$3.setOnClickListener(new ViewClickListener(3, this));
        TextView textView5 = this.$this_adapterDelegateLayoutContainer$4;
        e0.r.b.j.d(textView5, "actionBridaRexLabel");
        // Fifth pair: the text comes from label_magic_ball, and the container is the view found as
        // actionSecondView.
        textView5.setText(localeRepository.getLabel(com.jalmevik.daily.horoscope.R.string.label_magic_ball));
        this.$this_clicks$4.setOnClickListener(new ViewClickListener(4, this));
        return e0.m.a;
    }
}
