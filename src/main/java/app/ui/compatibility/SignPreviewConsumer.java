/*
 * Renders a WesternZodiac from one of the view model's sign streams into the matching preview. The
 * image request starts from the sign's iconRes and is given options built from the patch drawable
 * at the sign's index. The title is set from the sign's nameRes through getLabel. The slot, fixed
 * at construction, decides whether the he or the she views are updated.
 */
package app.ui.compatibility;

import android.widget.ImageView;
import android.widget.TextView;

import e0.r.b.j;

import app.di.ViewIds;
import app.zodiac.WesternZodiac;

public final class SignPreviewConsumer<T> implements b0.b.a.e.d {

    /**
     * Any slot other than 0 or 1 makes accept throw a NullPointerException through throw null.
     */
    public final int slot;
    /**
     * Held as Object and cast to CompatibilityFragment on every use, so any other type fails with
     * a ClassCastException on the first item.
     */
    public final Object fragment;

    public SignPreviewConsumer(int slot, Object fragment) {
        this.slot = slot;
        this.fragment = fragment;
    }

    // Slot 0 updates the "he" preview, slot 1 the "she" preview.
    @Override
    public final void accept(Object it) {
        switch (slot) {
            case 0:
                WesternZodiac heSign = (WesternZodiac) it;
                // patchDrawableIds[heSign.index] needs an index inside the array's twelve entries;
                // any other value throws ArrayIndexOutOfBoundsException. The same ImageView is
                // looked up twice through the view cache.
                n.i.a.e.f.s.e.Z0((ImageView) ((CompatibilityFragment) fragment).findCachedView(ViewIds.previewHeImageView))
                        .i()
                        .U(heSign.iconRes)
                        .R(((n.e.a.s.f) new n.e.a.s.f().i()).r(((CompatibilityFragment) fragment).patchDrawableIds[heSign.index]))
                        .M((ImageView) ((CompatibilityFragment) fragment).findCachedView(ViewIds.previewHeImageView));

                TextView titleHeSign = (TextView) ((CompatibilityFragment) fragment).findCachedView(ViewIds.titleHeSign);
                j.d(titleHeSign, "titleHeSign");
                titleHeSign.setText(((CompatibilityFragment) fragment).getViewModel().getLabel(heSign.nameRes));
                break;
            case 1:
                WesternZodiac sheSign = (WesternZodiac) it;
                n.i.a.e.f.s.e.Z0((ImageView) ((CompatibilityFragment) fragment).findCachedView(ViewIds.previewSheImageView))
                        .i()
                        .U(sheSign.iconRes)
                        .R(((n.e.a.s.f) new n.e.a.s.f().i()).r(((CompatibilityFragment) fragment).patchDrawableIds[sheSign.index]))
                        .M((ImageView) ((CompatibilityFragment) fragment).findCachedView(ViewIds.previewSheImageView));
                TextView titleSheSign = (TextView) ((CompatibilityFragment) fragment).findCachedView(ViewIds.titleSheSign);
                j.d(titleSheSign, "titleSheSign");
                titleSheSign.setText(((CompatibilityFragment) fragment).getViewModel().getLabel(sheSign.nameRes));
                break;
            default:
                throw null;
        }
    }
}
