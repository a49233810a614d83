/*
 * Click listener shared by the two sign previews. Its slot decides which tag the sign selection
 * dialog is created with.
 */
package app.ui.compatibility;

import android.view.View;

import java.util.UUID;

import app.ui.selection.highlight.SignSelectionFragment;

public final class SignPreviewClickListener implements View.OnClickListener {

    public final int slot;
    public final Object fragment;

    public SignPreviewClickListener(int slot, Object fragment) {
        this.slot = slot;
        this.fragment = fragment;
    }

    // Opens the sign picker for the "he" (slot 0) or "she" (slot 1) side.
    @Override
    public final void onClick(View it) {
        switch (slot) {
            case 0:
                // Each tap shows a new dialog in the child fragment manager under a fresh random
                // UUID tag, so no earlier dialog is ever found or replaced by that tag.
                SignSelectionFragment.newInstance(":tag:he").show(((CompatibilityFragment) fragment).getChildFragmentManager(), UUID.randomUUID().toString());
                break;
            case 1:
                SignSelectionFragment.newInstance(":tag:she").show(((CompatibilityFragment) fragment).getChildFragmentManager(), UUID.randomUUID().toString());
                break;
            default:
                // throw null raises a NullPointerException for any slot other than 0 or 1.
                throw null;
        }
    }
}
