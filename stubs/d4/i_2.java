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

    /** A task of the continuation's result (followed through when that result is itself a task). */
    public i_2<Object> i(Executor executor, a_2 continuation) {
        i_2<Object> next = new i_2<>();
        whenDone(() -> executor.execute(() -> {
            try {
                next.follow(continuation.i(this));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    void follow(Object value) {
        if (value instanceof i_2) {
            i_2<?> other = (i_2<?>) value;
            other.whenDone(() -> complete(cast(other.k()), other.j()));
        } else {
            complete(cast(value), null);
        }
    }

    @SuppressWarnings("unchecked")
    private T cast(Object value) {
        return (T) value;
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
