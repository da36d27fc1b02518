// Stand-in for Firebase Remote Config (not served by any registry): defaults plus the values of a
// stand-in server (servidor, loaded from seed.json's "remoteConfig"; tests may put values there).
package d8;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class b_2 {

    public static Map<String, Object> servidor = loadServer();
    private static b_2 instance;

    public j5.b_2 a;
    public final Executor b = Runnable::run;
    public final e8.d_2 c = new e8.d_2();
    public final e8.d_2 d = new e8.d_2();
    public final e8.g_2 g = new e8.g_2(c, d);

    public static synchronized b_2 d() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void e(Map<String, Object> defaults) {
        d.c = d4.l_2.e(new e8.e_2(new HashMap<>(defaults)));
    }

    /** Fetches the server's values and activates them; true when the active values changed. */
    public d4.i_2<Boolean> a() {
        // There is no network fetch and no throttling, so each call copies the current servidor
        // map, and a test that changes it sees the change on the next call.
        Map<String, Object> fetched = new HashMap<>(servidor);
        boolean changed = !fetched.equals(c.c.k().a);
        c.c = d4.l_2.e(new e8.e_2(fetched));
        return d4.l_2.e(changed);
    }

    public boolean c(String key) {
        String value = e8.g_2.d(c, key);
        if (value == null) {
            value = e8.g_2.d(d, key);
        }
        // Only "true", in any case, gives true here, whereas Remote Config also reads values such
        // as "1", "yes" and "on" as true.
        return Boolean.parseBoolean(value);
    }

    public static List<Map<String, String>> f(JSONArray array) throws JSONException {
        return new ArrayList<>();
    }

    private static Map<String, Object> loadServer() {
        Map<String, Object> map = new HashMap<>();
        try (InputStream in = b_2.class.getResourceAsStream("/seed.json")) {
            JSONObject server = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("remoteConfig");
            for (Iterator<String> keys = server.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, server.get(key));
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        return map;
    }
}
