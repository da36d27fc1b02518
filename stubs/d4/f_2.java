// Stand-in for the Play Services Tasks API: success listener.
package d4;

public interface f_2 {
    void h(Object value);
}
