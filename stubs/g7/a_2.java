// Stand-in for the Firebase components deferred type and its handler (obfuscated names).
package g7;

public class a_2 {
    public interface a_3 {
        void c(b_2 provider);
    }
}
