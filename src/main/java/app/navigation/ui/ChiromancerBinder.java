/*
 * Prepares a chiromancer row's view holder. m finds the Done button, title label and body label in
 * the holder's item view, then registers a ChiromancerIntroBinder through bind, passing this
 * binder, the holder and those three views.
 */
package app.navigation.ui;

import android.widget.Button;
import android.widget.TextView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

public final class ChiromancerBinder extends e0.r.b.k implements e0.r.a.l {
    /**
     * Kept public so the start button's click handler can reach it through
     * ChiromancerIntroBinder.parentBinder.
     */
    public final NavigationActionListener listener;

    public ChiromancerBinder(NavigationActionListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object m(Object receiver) {
        AdapterDelegateViewHolder $receiver = (AdapterDelegateViewHolder) receiver;
        e0.r.b.j.e($receiver, "$receiver");
        Button it = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.buttonDone);
        TextView textView2 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.titleLabel);
        TextView it2 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.bodyLabel);
        // The constructor takes title, body, button in that order, not the lookup order above.
        $receiver.bind(new ChiromancerIntroBinder(this, $receiver, textView2, it2, it));
        return e0.m.a;
    }
}
