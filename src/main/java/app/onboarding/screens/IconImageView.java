/*
 * An AppCompatImageView created in code with no XML attributes; IconItem builds one per icon view.
 */
package app.onboarding.screens;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconImageView extends AppCompatImageView {
    public IconImageView(Context context) {
        super(context, null);
        e0.r.b.j.e(context, "context");
    }
}
