// Stand-in for the Realtime Database named node: a = the key, b = the node (TreeMap or leaf value).
package v6;

public class m_2 {

    public final b_2 a;
    public final Object b;

    public m_2(b_2 key, Object node) {
        this.a = key;
        this.b = node;
    }
}
