// Stand-in for the Firebase Realtime Database client (not served by any registry): one in-memory tree
// per process, seeded from the classpath resource /seed.json ("database"); nodes are TreeMaps or leaf
// values. It is also the "repo" of every reference (field n_2.a): it runs the listener registrations
// and posts a fresh snapshot to each value listener on the main looper when it registers and after
// every change under (or above) its node.
package i6;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class i_2 {

    private static i_2 instance;

    private final TreeMap<String, Object> root;
    private final List<n6.n0_2> listeners = new ArrayList<>();
    private long lastPushTime;

    private i_2(TreeMap<String, Object> root) {
        this.root = root;
    }

    public static synchronized i_2 a() {
        if (instance == null) {
            try (InputStream in = i_2.class.getResourceAsStream("/seed.json")) {
                JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                instance = new i_2(fromJson(seed.getJSONObject("database")));
            } catch (Exception e) {
                throw new IllegalStateException("seed.json not readable", e);
            }
        }
        return instance;
    }

    public f_2 b(String name) {
        return new f_2(this, name);
    }

    /** Runs the given work (the stand-in has no worker thread). */
    public void q(Runnable runnable) {
        runnable.run();
    }

    synchronized void listen(n6.n0_2 registration) {
        listeners.add(registration);
        deliver(registration);
    }

    synchronized void unlisten(p_2 listener) {
        listeners.removeIf(registration -> registration.listener == listener);
    }

    synchronized void set(String path, Object value) {
        write(path, value);
        changed(path);
    }

    synchronized void update(String path, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            write(path + "/" + entry.getKey(), entry.getValue());
        }
        changed(path);
    }

    /** A new key, later ones sorting after earlier ones. */
    synchronized String pushKey() {
        lastPushTime = Math.max(System.currentTimeMillis() * 1000, lastPushTime + 1);
        return String.format("-%019d", lastPushTime);
    }

    private void write(String path, Object value) {
        String[] keys = path.split("/");
        TreeMap<String, Object> parent = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = parent.get(keys[i]);
            if (!(child instanceof TreeMap)) {
                child = new TreeMap<String, Object>();
                parent.put(keys[i], child);
            }
            parent = cast(child);
        }
        Object node = toNode(value);
        if (node == null) {
            parent.remove(keys[keys.length - 1]);
        } else {
            parent.put(keys[keys.length - 1], node);
        }
    }

    private void changed(String path) {
        for (n6.n0_2 registration : listeners) {
            String listened = registration.spec.a;
            if (path.equals(listened) || path.startsWith(listened + "/") || listened.startsWith(path + "/")) {
                deliver(registration);
            }
        }
    }

    private void deliver(n6.n0_2 registration) {
        String path = registration.spec.a;
        a_2 snapshot = new a_2(new f_2(this, path), v6.i_2.c(toNode(get(path))));
        new Handler(Looper.getMainLooper()).post(() -> registration.listener.a(snapshot));
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** A fresh copy of value as a tree node: Maps become TreeMaps, null entries and empty maps go. */
    private static Object toNode(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> node = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = toNode(entry.getValue());
            if (child != null) {
                node.put(entry.getKey().toString(), child);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static TreeMap<String, Object> fromJson(JSONObject json) throws Exception {
        TreeMap<String, Object> node = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            node.put(key, value instanceof JSONObject ? fromJson((JSONObject) value) : value);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> cast(Object node) {
        return (TreeMap<String, Object>) node;
    }
}
