/*
 * Click handler for a zodiac cell. It reads the NavigationChildItem bound to the holder and sends
 * its zodiacSign to actionListener as a SignSelected action.
 */
package app.navigation.ui;

import android.view.View;

import app.zodiac.adapter.item.NavigationChildItem;

public final class NavigationItemClickListener implements View.OnClickListener {
    public final HighlightViewHolder binder;

    public NavigationItemClickListener(HighlightViewHolder zodiacSignBinder) {
        this.binder = zodiacSignBinder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read when the click happens, so the sign sent is whatever the holder returns
        // at that moment.
        this.binder.binder.actionListener.onAction(new NavigationAction.SignSelected(((NavigationChildItem) this.binder.holder.getItem()).zodiacSign));
    }
}
