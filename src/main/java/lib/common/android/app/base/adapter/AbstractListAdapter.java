package lib.common.android.app.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AbstractListAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> extends AdapterBase<List<T>> {
}
