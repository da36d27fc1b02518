// Stand-in for the Play Services Tasks API: static task helpers.
package d4;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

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

    /** Completes when all the tasks are complete; its result is the list of tasks. */
    public static i_2<List<i_2<?>>> h(i_2<?>... tasks) {
        i_2<List<i_2<?>>> all = new i_2<>();
        List<i_2<?>> list = Arrays.asList(tasks);
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.complete(list, null);
        }
        for (i_2<?> task : tasks) {
            task.whenDone(() -> {
                if (remaining.decrementAndGet() == 0) {
                    all.complete(list, null);
                }
            });
        }
        return all;
    }
}
