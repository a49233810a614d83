/*
 * Runs DiffUtil over a callback whose short abstract methods supply list sizes and item
 * comparisons, then wraps the result so it can be sent to a RecyclerView adapter. The callback's
 * framework methods are final and forward to e, d, b, a and c, so a subclass changes the
 * comparison only by overriding those.
 */
package y.w.d;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** Stands for androidx.recyclerview.widget.DiffUtil (a = calculateDiff). */
public final class n_2 {
    private n_2() {
    }

    /** calculateDiff(callback, detectMoves). */
    public static d a(b callback, boolean detectMoves) {
        // The diff is computed on the calling thread, and its cost grows with the list sizes;
        // detectMoves true also reports moved items, at extra cost.
        return new d(DiffUtil.calculateDiff(callback, detectMoves));
    }

    /**
     * Stands for DiffUtil.Callback: e = getOldListSize, d = getNewListSize, b = areItemsTheSame,
     * a = areContentsTheSame, c = getChangePayload.
     */
    public abstract static class b extends DiffUtil.Callback {
        public abstract int e();

        public abstract int d();

        /**
         * b decides whether two positions hold the same item; DiffUtil asks a only for pairs where
         * b returned true, to decide whether that item's shown content changed.
         */
        public abstract boolean b(int oldItemPosition, int newItemPosition);

        public abstract boolean a(int oldItemPosition, int newItemPosition);

        /**
         * A null payload means a changed item is reported without a payload, so the adapter
         * rebinds it in full.
         */
        public Object c(int oldItemPosition, int newItemPosition) {
            return null;
        }

        @Override
        public final int getOldListSize() {
            return e();
        }

        @Override
        public final int getNewListSize() {
            return d();
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return b(oldItemPosition, newItemPosition);
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return a(oldItemPosition, newItemPosition);
        }

        @Override
        public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return c(oldItemPosition, newItemPosition);
        }
    }

    /** Stands for DiffUtil.DiffResult (a = dispatchUpdatesTo). */
    public static final class d {
        public final DiffUtil.DiffResult result;

        public d(DiffUtil.DiffResult result) {
            this.result = result;
        }

        /** dispatchUpdatesTo(adapter). */
        public void a(RecyclerView.Adapter adapter) {
            // Sends the computed inserts, removals, moves and changes to the adapter as notify
            // calls, so the adapter's data should already hold the new list.
            result.dispatchUpdatesTo(adapter);
        }
    }
}
