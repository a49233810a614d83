package y.b.k;

import androidx.appcompat.app.ActionBar;

/** Stands for androidx.appcompat.app.ActionBar (wraps the activity's real action bar). */
public final class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled(enabled). */
    public void m(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
