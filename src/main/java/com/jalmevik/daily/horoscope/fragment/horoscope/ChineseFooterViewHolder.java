/*
 * Binds the Chinese horoscope footer row in a RecyclerView. The constructor looks up the round
 * icon and the label once, and bind fills them from a ChineseFooterItem and connects the icon to
 * the event listener.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.horoscope.ui.HoroscopeAction;
import app.horoscope.ui.HoroscopeEventListener;
import app.horoscope.ui.HoroscopeListItem;

import com.jalmevik.daily.horoscope.R;

import n.i.a.e.f.s.e;

public final class ChineseFooterViewHolder extends RecyclerView.ViewHolder {
    public final ImageView chineseImageView;
    public final TextView chineseLabel;

    public ChineseFooterViewHolder(View view) {
        super(view);
        this.chineseImageView = (ImageView) view.findViewById(R.id.chineseImageView);
        this.chineseLabel = (TextView) view.findViewById(R.id.chineseLabel);
    }

    public final void bind(HoroscopeEventListener horoscopeEventListener, HoroscopeListItem.ChineseFooterItem chineseFooterItem) {
        e.Z0(this.chineseImageView).u(R.drawable.chinese_round_icon_big).M(this.chineseImageView);
        TextView textView = this.chineseLabel;
        // The label string is read through the item's repository with the fixed
        // label_chinese_horoscope resource; the repository is the only part of chineseFooterItem
        // that is used.
        textView.setText(chineseFooterItem.repository.getString(R.string.label_chinese_horoscope));
        this.chineseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A tap on the icon sends the Cancelled singleton, and the label has no click
                // handler. Each bind sets a new listener, which replaces the one from an earlier
                // bind on a recycled holder.
                horoscopeEventListener.onEvent(HoroscopeAction.Cancelled.INSTANCE);
            }
        });
    }
}
