/*
 * Binds the invite row, which holds a call-to-action button and an image. The constructor looks up
 * both views, and bind attaches the listener. The holder keeps no item data, so bind takes only
 * the event listener.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.ui.HoroscopeAction;
import app.horoscope.ui.HoroscopeEventListener;

import com.jalmevik.daily.horoscope.R;

import n.i.a.e.f.s.e;

public final class HoroscopeInviteViewHolder extends RecyclerView.ViewHolder {
    public final TextView ctaButton;
    public final ImageView imageView2;

    public HoroscopeInviteViewHolder(View view) {
        super(view);
        this.ctaButton = (TextView) view.findViewById(R.id.ctaButton);
        this.imageView2 = (ImageView) view.findViewById(R.id.imageView2);
    }

    /**
     * Only the call-to-action button sends Refresh, which HoroscopeFragment answers with the
     * invite share; the image is loaded but gets no click handler.
     */
    public final void bind(HoroscopeEventListener horoscopeEventListener) {
        e.Z0(this.imageView2).u(R.drawable.wood_horizontal).M(this.imageView2);
        this.ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each bind replaces the button's earlier listener, so a recycled holder reports
                // only to the most recent listener.
                horoscopeEventListener.onEvent(HoroscopeAction.Refresh.INSTANCE);
            }
        });
    }
}
