// Stand-in for an unidentified library pair type used only by app.attributes.ObservableHolder.
package common;

import java.util.concurrent.Executor;

public class ListenerPair<T> {
    public ListenerPair(EventHandler handler, Executor executor) {
    }
}
