package y.g;

import androidx.collection.ArrayMap;

/** Stands for androidx.collection.ArrayMap. */
public class a<K, V> extends ArrayMap<K, V> {
    public a() {
        super();
    }
}
