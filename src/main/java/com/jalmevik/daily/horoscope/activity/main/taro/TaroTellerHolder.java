/*
 * Holds the views of one teller message row in a RecyclerView. It looks up the body text, time
 * text and container once, when the row is created, so binding code can use the getters without
 * repeated findViewById calls.
 */
package com.jalmevik.daily.horoscope.activity.main.taro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.daily.horoscope.R;

import e0.r.b.j;

public final class TaroTellerHolder extends RecyclerView.ViewHolder {
    public final TextView msgBody;
    public final LinearLayout msgContainer;
    public final TextView msgTime;

    public TaroTellerHolder(View view) {
        super(view);
        j.e(view, "itemView");
        // findViewById returns null when the layout lacks an id; a view of another type fails the
        // cast when the holder is created.
        this.msgBody = (TextView) view.findViewById(R.id.msgBody);
        this.msgTime = (TextView) view.findViewById(R.id.msgTime);
        this.msgContainer = (LinearLayout) view.findViewById(R.id.msgContainer);
    }

    public final TextView getMsgBody() {
        return this.msgBody;
    }

    public final LinearLayout getMsgContainer() {
        return this.msgContainer;
    }

    public final TextView getMsgTime() {
        return this.msgTime;
    }
}
