// Stand-in for the datatransport synchronization guard (obfuscated name); only its nested callback is used.
package l2;

public class b_2 {
    public interface a_2 {
        Object b();
    }
}
