package n.i.c.m;

/**
 * STAND-IN for the hosted realtime database SDK's DataSnapshot: a_5 is its indexed node, whose node g gives the
 * value at the read path (Map for an object, List for an array, String, Long, Double, Boolean, or null when the path
 * holds nothing).
 */
public final class a {
    public final IndexedNode a_5;

    a(Object value) {
        this.a_5 = new IndexedNode(new Node(value));
    }

    /** Stand-in for the SDK's IndexedNode. */
    public static final class IndexedNode {
        public final Node g;

        IndexedNode(Node node) {
            this.g = node;
        }
    }

    /** Stand-in for the SDK's Node. */
    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return Store.copy(value);
        }
    }
}
