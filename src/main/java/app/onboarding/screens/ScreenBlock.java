/*
 * Holds the rows of one page and turns them into a single vertical view. createView builds every
 * row's view in list order on each call, so a block can be rendered more than once.
 */
package app.onboarding.screens;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import b0.b.a.k.c;

import java.util.Iterator;
import java.util.List;

import y.b.p.e0_2;

public final class ScreenBlock {
    public final List<SegmentGroup> lines;

    public ScreenBlock(String title, List<? extends SegmentGroup> list, c<Navigation> delegate, int i) {
        e0.r.b.j.e(title, "title");
        e0.r.b.j.e(list, "lineList");
        e0.r.b.j.e(delegate, "delegate");
        // Keeps the caller's list object itself through an unchecked cast; createView casts each
        // element to SegmentGroup, so any other type in the list fails there with a
        // ClassCastException.
        this.lines = (List<SegmentGroup>) list;
    }

    public final View createView(Context context) {
        e0.r.b.j.e(context, "context");
        e0_2 root = new e0_2(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        root.setLayoutParams(layoutParams);
        root.setOrientation(1);
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            root.addView(((SegmentGroup) it.next()).createView(context));
        }
        return root;
    }
}
