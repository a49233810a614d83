package b0.b.a.f.j;

/**
 * Stands for io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList: b (field) is the head
 * array, b(value) is add, a(subscriber) is accept.
 */
public class a<T> {
    final int capacity;
    /** head */
    public final Object[] b;
    Object[] tail;
    int offset;

    public a(int capacity) {
        this.capacity = capacity;
        this.b = new Object[capacity + 1];
        this.tail = b;
    }

    /** add(value): appends, linking a new array when the current one is full. */
    public void b(T value) {
        final int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    /**
     * accept(subscriber): replays the values in order (h onNext, b onError, c onComplete); returns
     * true once a terminal notification was delivered.
     */
    @SuppressWarnings("unchecked")
    public <U> boolean a(h0.b.b<? super U> subscriber) {
        Object[] arr = b;
        final int c = capacity;
        while (arr != null) {
            for (int i = 0; i < c; i++) {
                Object o = arr[i];
                if (o == null) {
                    break;
                }
                if (o == d.COMPLETE) {
                    subscriber.c();
                    return true;
                } else if (o instanceof d.b) {
                    subscriber.b(((d.b) o).e);
                    return true;
                }
                subscriber.h((U) o);
            }
            arr = (Object[]) arr[c];
        }
        return false;
    }
}
