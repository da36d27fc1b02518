// Stand-in for the Realtime Database query: a = the database ("repo"), b = the path ("A/B"),
// c = query parameters (always empty: only default queries here).
package i6;

import java.util.Map;

public class n_2 {

    public final i_2 a;
    public final String b;
    public final Map<String, String> c = Map.of();

    n_2(i_2 repo, String path) {
        this.a = repo;
        this.b = path;
    }

    /** The listener's registrations leave the registry and get no more snapshots. */
    public void removeEventListener(p_2 listener) {
        synchronized (n6.q0_2.b.a) {
            n6.q0_2.b.a.keySet().removeIf(registration -> ((n6.n0_2) registration).listener == listener);
        }
        a.unlisten(listener);
    }
}
