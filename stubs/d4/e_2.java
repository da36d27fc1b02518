// Stand-in for the Play Services Tasks API: failure listener.
package d4;

public interface e_2 {
    void e(Exception exc);
}
