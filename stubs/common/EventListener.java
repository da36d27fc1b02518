// Stand-in for an unidentified library type used only by app.attributes.ObservableHolder.
package common;

public interface EventListener {
}
