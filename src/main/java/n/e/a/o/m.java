package n.e.a.o;

import com.bumptech.glide.load.Key;

/** Stands for com.bumptech.glide.load.Key. */
public interface m extends Key {
}
