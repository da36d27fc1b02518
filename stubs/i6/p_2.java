// Stand-in for the Realtime Database value listener.
package i6;

public interface p_2 {
    void a(a_2 snapshot);
}
