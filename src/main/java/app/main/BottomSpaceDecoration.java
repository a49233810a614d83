/*
 * Adds a 51 dp bottom offset under the item whose adapter position is the layout manager's last
 * index. Every other item gets zero offsets.
 */
package app.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.r.b.j;

import app.ui.Dimens;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        j.e(outRect, "outRect");
        j.e(view, "view");
        j.e(parent, "parent");
        j.e(state, "state");

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        // The offsets are reset before any early return, so items other than the last, and any
        // item seen while no layout manager is set, get no spacing.
        outRect.set(0, 0, 0, 0);

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        j.d(manager, "parent.layoutManager ?: return");

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // An unbound holder reports -1. With 5 items, only the view at adapter position 4 equals
        // getItemCount() - 1 and gets the spacing.
        int itemPosition = viewHolder != null ? viewHolder.getAbsoluteAdapterPosition() : -1;

        // Only the last item gets extra space below it.
        if (itemPosition == manager.getItemCount() - 1) {
            outRect.bottom = Dimens.dpToPxInt(51);
        }
    }
}
