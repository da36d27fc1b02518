// Stand-in for the Play Services Tasks API: success continuation.
package d4;

public interface h_2 {
    i_2 d(Object input);
}
