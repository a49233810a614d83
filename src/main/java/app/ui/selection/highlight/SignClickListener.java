/*
 * Click handler bound to one sign. A tap hands that sign to the block of the binder's
 * SignItemBindingAction, which in SignSelectionFragment stores it as the selection.
 */
package app.ui.selection.highlight;

import android.view.View;

import app.zodiac.WesternZodiac;

public final class SignClickListener
implements View.OnClickListener {
    public final SignItemBinder binder;
    public final WesternZodiac sign;

    public SignClickListener(SignItemBinder signItemBinder, WesternZodiac westernZodiac) {
        this.binder = signItemBinder;
        this.sign = westernZodiac;
    }

    @Override
    public final void onClick(View view) {
        this.binder.bindingAction.block.m(this.sign);
    }
}
