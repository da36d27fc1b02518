// Stand-in for the Play Services Tasks API (not served by any registry): a task that completes once
// with a result or an exception; completion listeners are posted on the main looper.
package d4;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2<T> {

    private boolean done;
    private T result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean o() {
        return done && error == null;
    }

    public synchronized Exception j() {
        return error;
    }

    public synchronized T k() {
        return result;
    }

    /** Posts listener.j(this) on the main looper once this task is complete. */
    public i_2<T> b(d_2 listener) {
        whenDone(() -> new Handler(Looper.getMainLooper()).post(() -> listener.j(this)));
        return this;
    }

    public i_2<Object> i(Executor executor, a_2 continuation) {
        return new i_2<>();
    }

    /** Runs r now if complete, else when the task completes (on the completing thread). */
    void whenDone(Runnable r) {
        boolean now;
        synchronized (this) {
            now = done;
            if (!done) {
                waiting.add(r);
            }
        }
        if (now) {
            r.run();
        }
    }

    void complete(T value, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
            error = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }
}
