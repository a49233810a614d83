package y.w.d;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.LinearSnapHelper; findTargetSnapPosition is routed to e
 * so a subclass's e takes effect, and a = attachToRecyclerView.
 */
public class y_2 extends LinearSnapHelper {

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return e(layoutManager, velocityX, velocityY);
    }

    /** findTargetSnapPosition(layoutManager, velocityX, velocityY). */
    public int e(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    /** attachToRecyclerView(recyclerView). */
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
