/*
 * Binds one horoscope section row. The constructor caches the body, title and icon views. bind
 * fills them from a HoroscopeSectionItem and makes the icon emit a share action through the event
 * listener. The body shows either the item's text or a localized unavailable message, and the
 * title is shown uppercased.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.ui.HoroscopeAction;
import app.horoscope.ui.HoroscopeEventListener;
import app.horoscope.ui.HoroscopeListItem;

import com.jalmevik.daily.horoscope.R;

import n.i.a.e.f.s.e;

public final class HoroscopeHolder extends RecyclerView.ViewHolder {
    public final TextView bodyView;
    public final ImageView iconView;
    public final TextView titleView;

    public HoroscopeHolder(View view) {
        super(view);
        this.bodyView = (TextView) view.findViewById(R.id.bodyView);
        this.titleView = (TextView) view.findViewById(R.id.titleView);
        this.iconView = (ImageView) view.findViewById(R.id.iconView);
    }

    public final void bind(HoroscopeEventListener horoscopeEventListener, HoroscopeListItem.HoroscopeSectionItem horoscopeSectionItem) {
        TextView textView = this.bodyView;
        // LinkMovementMethod lets any ClickableSpan carried by the body respond to taps; without
        // it such spans are drawn but ignore touches.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String bodyText = horoscopeSectionItem.body.toString();
        boolean unavailable = false;
        // The body counts as unavailable only when its text is empty or equals exactly "free". Any
        // other text, even whitespace, is shown, and its spans are kept because the CharSequence
        // itself is passed to setText.
        if (bodyText.length() == 0 || horoscopeSectionItem.body.toString().equals("free")) {
            unavailable = true;
        }
        if (unavailable) {
            TextView textView2 = this.bodyView;
            textView2.setText(horoscopeSectionItem.repository.getString(R.string.label_sorry_unavailable));
        } else {
            TextView textView3 = this.bodyView;
            textView3.setText(horoscopeSectionItem.body);
        }
        TextView textView4 = this.titleView;
        String titleText = horoscopeSectionItem.repository.getString(horoscopeSectionItem.titleRes);
        // toUpperCase with no argument uses the device's default locale, not the repository's
        // locale.
        String upperCase = titleText.toUpperCase();
        textView4.setText(upperCase);
        e.Z0(this.iconView).u(horoscopeSectionItem.iconRes).M(this.iconView);
        this.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The share uses the title before uppercasing and the plain text of the body, so
                // spans are dropped. When the body was judged unavailable, the raw empty or "free"
                // text is shared rather than the sorry label.
                String title = horoscopeSectionItem.repository.getString(horoscopeSectionItem.titleRes);
                String body = horoscopeSectionItem.body.toString();
                horoscopeEventListener.onEvent(new HoroscopeAction.ShareHoroscope(title, body));
            }
        });
    }
}
