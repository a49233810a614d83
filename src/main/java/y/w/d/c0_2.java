package y.w.d;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.SimpleItemAnimator, whose field g is
 * mSupportsChangeAnimations. Built on the real DefaultItemAnimator (the only animator the project
 * makes, y.w.d.m) so that the field can be honoured: canReuseUpdatedViewHolder reads g as the real
 * one reads mSupportsChangeAnimations (the real field is left true, so super gives isInvalid()).
 */
public abstract class c0_2 extends DefaultItemAnimator {
    /** mSupportsChangeAnimations. */
    public boolean g = true;

    protected c0_2() {
        super();
    }

    @Override
    public boolean getSupportsChangeAnimations() {
        return g;
    }

    @Override
    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        g = supportsChangeAnimations;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return !g || super.canReuseUpdatedViewHolder(viewHolder);
    }
}
