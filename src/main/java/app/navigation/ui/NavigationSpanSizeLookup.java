package app.navigation.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class NavigationSpanSizeLookup extends y.w.d.y_2 {
    // 11 when moving forward along the managed axis, otherwise 0.
    @Override
    public int e(RecyclerView.LayoutManager layoutManager, int dx, int dy) {
        // Without a manager only dy decides: dy 5 gives 11, dy 0 gives 0.
        return ((layoutManager != null && layoutManager.canScrollHorizontally() ? dx <= 0 : dy <= 0) ? 0 : 1) != 0 ? 11 : 0;
    }
}
