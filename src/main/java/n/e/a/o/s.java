package n.e.a.o;

import com.bumptech.glide.load.Transformation;

/** Stands for com.bumptech.glide.load.Transformation. */
public interface s<T> extends Transformation<T> {
}
