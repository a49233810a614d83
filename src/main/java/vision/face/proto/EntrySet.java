/*
 * Presents an ImmutableMap's entries as a read-only collection backed by an entry array and a
 * separate count. Membership is answered by looking the key up in the backing map, while copying
 * and iteration are delegated to asList().
 */
package vision.face.proto;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet<K, V> extends ImmutableCollection<Map.Entry<K, V>> {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient ImmutableMap<K, V> map;

    public EntrySet(ImmutableMap backingMap, Object[] entries, int entryCount) {
        this.map = backingMap;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    /**
     * True only for a Map.Entry whose value is non-null and equals map.get(key): with {a=1}, (a,1)
     * matches, while (a,2) and (a,null) do not.
     */
    @Override
    public final boolean contains(Object object) {
        boolean result = false;
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry) object;
            Object k = entry.getKey();
            Object e = entry.getValue();
            if (e != null && e.equals(this.map.get(k))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final UnmodifiableIterator<Map.Entry<K, V>> typedIterator() {
        return asList().typedIterator();
    }

    @Override
    public final Iterator iterator() {
        return typedIterator();
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
