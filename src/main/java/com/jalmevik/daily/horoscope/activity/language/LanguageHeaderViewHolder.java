/*
 * Holds the list's header row and fills its label with the select-language string from the row's
 * own context.
 */
package com.jalmevik.daily.horoscope.activity.language;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmevik.daily.horoscope.R;

public final class LanguageHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerLabel;

    /**
     * The header takes no item data: the text is read from resources on every bind.
     */
    public final void bind() {
        TextView textView = this.headerLabel;
        View view = this.itemView;
        textView.setText(view.getContext().getString(R.string.label_select_language));
    }

    public LanguageHeaderViewHolder(View view) {
        super(view);
        this.headerLabel = (TextView) view.findViewById(R.id.headerLabel);
    }
}
