// Stand-in for the Play Services Tasks API: completion listener.
package d4;

public interface d_2 {
    void j(i_2 task);
}
