// Stand-in for the Realtime Database child key: q is the key text.
package v6;

public class b_2 {

    public final String q;

    public b_2(String key) {
        this.q = key;
    }
}
