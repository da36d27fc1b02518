// Stand-in for the Realtime Database snapshot: a = the node (iterable children in key order),
// b = its reference.
package i6;

import java.util.Map;

public class a_2 {

    public final v6.i_2 a;
    public final f_2 b;

    public a_2(f_2 ref, v6.i_2 node) {
        this.a = node;
        this.b = ref;
    }

    public a_2 a(String child) {
        Object node = a.a instanceof Map ? ((Map<?, ?>) a.a).get(child) : null;
        return new a_2(b.a(child), v6.i_2.c(node));
    }

    /** The leaf value, the Map of a subtree, or null if absent. */
    public Object b() {
        return a.a;
    }
}
