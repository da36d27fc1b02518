// Stand-in for the Play Services Tasks API: static task helpers.
package d4;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {

    private l_2() {
    }

    /** Runs the callable on the executor; the task holds its result or its exception. */
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** A task already completed with the value. */
    public static <T> i_2<T> e(T value) {
        i_2<T> task = new i_2<>();
        task.complete(value, null);
        return task;
    }

    public static i_2<List<i_2<?>>> h(i_2<?>... tasks) {
        return new i_2<>();
    }
}
