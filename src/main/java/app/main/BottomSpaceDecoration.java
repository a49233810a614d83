package app.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.r.b.j;

import app.ui.Dimens;

/**
 * Adds extra bottom space below the last adapter item only.
 */
public final class BottomSpaceDecoration extends RecyclerView.l {

    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.y_2 state) {
        j.e(outRect, "outRect");
        j.e(view, "view");
        j.e(parent, "parent");
        j.e(state, "state");

        RecyclerView.n_2 params = (RecyclerView.n_2) view.getLayoutParams();
        params.a();
        // Reset first so that a recycled view which is no longer last loses the extra space.
        outRect.set(0, 0, 0, 0);

        RecyclerView.m manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        j.d(manager, "parent.layoutManager ?: return");

        RecyclerView.b0_2 viewHolder = RecyclerView.K(view);
        // -1 stands for a view that has no holder.
        int itemPosition = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;

        // Only the last item gets extra space below it.
        if (itemPosition == manager.K() - 1) {
            // Given in dp and converted, so the gap scales with screen density.
            outRect.bottom = Dimens.dpToPxInt(51);
        }
    }
}
