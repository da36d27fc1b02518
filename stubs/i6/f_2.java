// Stand-in for the Realtime Database reference: a node of the in-memory tree by its path.
package i6;

import java.util.Map;

public class f_2 extends n_2 {

    f_2(i_2 repo, String path) {
        super(repo, path);
    }

    /** Child reference. */
    public f_2 a(String child) {
        return new f_2(a, b + "/" + child);
    }

    /** Push: a child with a new key that sorts after the earlier ones. */
    public f_2 c() {
        return a(a.pushKey());
    }

    /** Key: the last part of the path. */
    public String b() {
        return b.substring(b.lastIndexOf('/') + 1);
    }

    /** setValue: Map values become subtrees, null removes. */
    public d4.i_2<Void> d(Object value) {
        a.set(b, value);
        return d4.l_2.e(null);
    }

    public d4.i_2<Void> updateChildren(Map<String, Object> values) {
        a.update(b, values);
        return d4.l_2.e(null);
    }
}
