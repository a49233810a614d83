/*
 * Prepares a navigation-actions row. m finds five label/container pairs in the holder's item view
 * and registers a NavigationActionsBinder through bind. It passes this binder as well, so the
 * actions binder's listeners can reach listener through parentBinder. The views found here are
 * kept in the actions binder's fields, so its m does not look them up again.
 */
package app.navigation.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

public final class NavigationBlockBinder extends e0.r.b.k implements e0.r.a.l {
    public final NavigationActionListener listener;

    public NavigationBlockBinder(NavigationActionListener navigationActionListener) {
        super(1);
        this.listener = navigationActionListener;
    }

    @Override
    public Object m(Object receiver) {
        AdapterDelegateViewHolder $receiver = (AdapterDelegateViewHolder) receiver;
        e0.r.b.j.e($receiver, "$receiver");
        // First pair: actionOneLabel with actionFirstView. The actions binder fills it with the
        // palm scanner text and click index 0.
        TextView textView2 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionOneLabel);
        ViewGroup viewGroup = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionFirstView);
        TextView textView3 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionMayanLabel);
        ViewGroup viewGroup2 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionMayanView);
        TextView textView4 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionDruidsLabel);
        ViewGroup viewGroup3 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionDruidsView);
        TextView textView5 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionJapaneseLabel);
        ViewGroup viewGroup4 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionJapaneseView);
        // This container is found before its label, but both are passed label first, as
        // NavigationActionsBinder's constructor expects. Swapping them would not compile, since a
        // TextView is not a ViewGroup.
        ViewGroup viewGroup5 = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionSecondView);
        TextView it = $receiver.itemView.findViewById(com.jalmevik.daily.horoscope.R.id.actionSecondLabel);
        $receiver.bind(new NavigationActionsBinder(this, $receiver, textView2, viewGroup, textView3, viewGroup2, textView4, viewGroup3, textView5, viewGroup4, it, viewGroup5));
        return e0.m.a;
    }
}
