package y.k.m;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands for androidx.core.view.ViewGroupKt's child iterator (ViewGroup.iterator()). */
public final class r implements Iterator<View> {
    private final ViewGroup viewGroup;
    private int index;

    public r(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public View next() {
        View child = viewGroup.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        viewGroup.removeViewAt(--index);
    }
}
