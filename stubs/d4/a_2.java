// Stand-in for the Play Services Tasks API: continuation.
package d4;

public interface a_2 {
    Object i(i_2 task);
}
