package n.i.b.a;

import com.google.common.collect.ImmutableMap;

/** Stands for com.google.common.collect.ImmutableMap (only its nested Builder is used). */
public final class z_2 {
    private z_2() {
    }

    /** Stands for ImmutableMap.Builder (b = put, a = build); it wraps a real Guava builder. */
    public static final class a<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        /** new Builder(expectedSize), i.e. ImmutableMap.builderWithExpectedSize. */
        public a(int expectedSize) {
            this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        /** put(key, value); null keys or values throw NullPointerException. */
        public a<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        /** build(); duplicate keys throw IllegalArgumentException. */
        public ImmutableMap<K, V> a() {
            return builder.build();
        }
    }
}
