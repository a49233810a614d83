/*
 * Closes a dialog when its button is tapped; the one shared instance is the Cancel action of
 * IconItem's slider dialog.
 */
package app.onboarding.screens;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private DismissListener() {
    }
}
