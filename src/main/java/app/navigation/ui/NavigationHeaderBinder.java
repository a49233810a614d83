/*
 * Prepares the header row. m finds three text labels and the share and help buttons in the
 * holder's item view, then registers a HoroscopeLabelBinder through bind. It passes this binder
 * along, so listener stays reachable from the label binder.
 */
package app.navigation.ui;

import android.view.View;
import android.widget.TextView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

public final class NavigationHeaderBinder extends e0.r.b.k implements e0.r.a.l {
    public final NavigationActionListener listener;

    public NavigationHeaderBinder(NavigationActionListener navigationActionListener) {
        super(1);
        this.listener = navigationActionListener;
    }

    @Override
    public Object m(Object receiver) {
        AdapterDelegateViewHolder $receiver = (AdapterDelegateViewHolder) receiver;
        e0.r.b.j.e($receiver, "$receiver");
        TextView textView2 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.textLabel);
        TextView it = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.labelDailyHoroscope);
        TextView textView3 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.labelChooseSign);
        View shareButton = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.shareButton);
        View helpButton = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.help_button);
        // The help button is passed before the share button, the reverse of the lookups above.
        // Swapping them would still compile, since both are View, but each role would get the
        // wrong view.
        $receiver.bind(new HoroscopeLabelBinder(this, $receiver, textView2, it, textView3, helpButton, shareButton));
        return e0.m.a;
    }
}
