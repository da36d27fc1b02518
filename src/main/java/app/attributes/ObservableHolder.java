/*
 * Pairs a given EventHandler with the shared ExecutorHolder.executor inside a new ListenerPair on
 * each call.
 */
package app.attributes;

import common.EventHandler;
import common.EventListener;
import common.ExecutorHolder;
import common.ListenerPair;

public final class ObservableHolder {
    public ObservableHolder(int i) {}

    public static final ListenerPair<EventListener> createListenerPair(EventHandler handler) {
        return new ListenerPair<>(handler, ExecutorHolder.executor);
    }
}
