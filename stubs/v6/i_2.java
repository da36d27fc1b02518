// Stand-in for the Realtime Database node wrapper: a = the node (TreeMap, leaf value or null);
// iterates the children in key order.
package v6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class i_2 implements Iterable<m_2> {

    public final Object a;

    private i_2(Object node) {
        this.a = node;
    }

    public static i_2 c(Object node) {
        return new i_2(node);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> children = new ArrayList<>();
        if (a instanceof Map) {
            // Map order, not the database's integer-keys-first order.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) a).entrySet()) {
                children.add(new m_2(new b_2(entry.getKey().toString()), entry.getValue()));
            }
        }
        return children.iterator();
    }
}
