// Stand-in for an unidentified library holder used only by app.attributes.ObservableHolder.
package common;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static Executor executor;
}
