package a0.a.a.c.c;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stands for dagger.hilt.android.internal.managers.SavedStateHandleHolder: the activity's creation
 * extras kept for the retained component (a holds them, a() tells they are not set yet).
 */
public final class i {
    public CreationExtras a;

    /** isInvalid(): no extras are held yet. */
    public boolean a() {
        return a == null;
    }
}
