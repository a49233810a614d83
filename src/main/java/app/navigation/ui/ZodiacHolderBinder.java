/*
 * Prepares each zodiac row holder once. It looks up the four child views, creates a per-holder
 * formatter and an empty animator box, and registers a HighlightViewHolder through holder.bind.
 * The same animatorRef goes to that binding and to two CancelAnimatorAction instances, registered
 * for recycling and for window detachment, so all three share one animator slot.
 */
package app.navigation.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.language.model.LocaleProvider;
import unnamed.CancelAnimatorAction;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;
import com.jalmevik.daily.horoscope.R;

import e0.r.b.j;

import java.text.SimpleDateFormat;

public final class ZodiacHolderBinder extends e0.r.b.k implements e0.r.a.l {
    public final LocaleProvider localeProvider;
    public final NavigationActionListener actionListener;

    public ZodiacHolderBinder(LocaleProvider localeProvider, NavigationActionListener actionListener) {
        super(1);
        this.localeProvider = localeProvider;
        this.actionListener = actionListener;
    }

    @Override
    public Object m(Object item) {
        AdapterDelegateViewHolder holder = (AdapterDelegateViewHolder) item;
        j.e(holder, "$receiver");
        TextView signNameLabel = (TextView) holder.itemView.findViewById(R.id.signNameLabel);
        ImageView glowImageView = (ImageView) holder.itemView.findViewById(R.id.glowImageView);
        TextView signDateLabel = (TextView) holder.itemView.findViewById(R.id.signDateLabel);
        ImageView childHighlightView = (ImageView) holder.itemView.findViewById(R.id.childHighlightView);
        // The locale is read once here, when the holder is set up, not on each bind.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd", this.localeProvider.getLocale());
        e0.r.b.o animatorRef = new e0.r.b.o();
        animatorRef.g = null;
        // Passing this binder lets every bind reach localeProvider for sign names.
        holder.bind(new HighlightViewHolder(this, holder, animatorRef, glowImageView, childHighlightView, signNameLabel, signDateLabel, dateFormat));
        holder.onViewRecycled(new CancelAnimatorAction(0, animatorRef));
        holder.onViewDetachedFromWindow(new CancelAnimatorAction(1, animatorRef));
        return e0.m.a;
    }
}
