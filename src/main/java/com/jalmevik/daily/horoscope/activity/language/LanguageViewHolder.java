/*
 * Draws one language row: its name, flag and check mark, and the row's layout direction. Taps are
 * forwarded as SelectionChanged events to the listener given at bind time. That listener is the
 * activity, whose handle decides whether a tap selects or clears.
 */
package com.jalmevik.daily.horoscope.activity.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageEvent;
import app.language.LanguageListItem;
import app.language.LanguageSelectionListener;

import com.jalmevik.daily.horoscope.R;

import n.i.a.e.f.s.e;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flagImageView;
    public final ImageView selectionImageView;
    public final TextView titleLabel;

    public final void bind(final LanguageListItem.LanguageItem languageItem, final LanguageSelectionListener languageSelectionListener) {
        TextView textView = this.titleLabel;
        textView.setText(languageItem.locale.displayName);
        e.Z0(this.flagImageView).i().U(languageItem.locale.flagResId).M(this.flagImageView);
        if (languageItem.selected) {
            this.selectionImageView.setImageResource(R.drawable.ic_done);
        } else {
            // Resource 0 removes the image, so a recycled row that was checked loses its mark.
            this.selectionImageView.setImageResource(0);
        }
        View view = this.itemView;
        // Right-to-left languages mirror the row. The direction is set on every bind so that
        // recycled rows do not keep an earlier item's direction.
        view.setLayoutDirection(languageItem.locale.rightToLeft ? 1 : 0);
        // Each bind replaces the click listener with one that captures this row's current item.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                languageSelectionListener.handle(new LanguageEvent.SelectionChanged(languageItem.locale));
            }
        });
    }

    public LanguageViewHolder(View view) {
        super(view);
        this.flagImageView = (ImageView) view.findViewById(R.id.flagImageView);
        this.selectionImageView = (ImageView) view.findViewById(R.id.selectionImageView);
        this.titleLabel = (TextView) view.findViewById(R.id.titleLabel);
    }
}
