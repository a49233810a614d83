package y.b.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stands for androidx.appcompat.app.AlertDialog (only its Builder is used). */
public final class g {
    private g() {
    }

    /** Stands for androidx.appcompat.app.AlertDialog.Builder (a() = create()). */
    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        public AlertDialog a() {
            return create();
        }
    }
}
