// Stand-in for the Realtime Database query spec: a path and its query parameters (empty = default).
package s6;

import java.util.Map;

public class k_2 {

    public final String a;
    public final Map<String, String> params;

    public k_2(String path, Map<String, String> params) {
        this.a = path;
        this.params = params;
    }

    public static k_2 a(String path) {
        return new k_2(path, Map.of());
    }

    /** True for the default query. */
    public boolean b() {
        return params.isEmpty();
    }
}
