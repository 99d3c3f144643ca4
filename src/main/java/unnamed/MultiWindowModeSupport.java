/*
 * Lets callers register and remove ValueConsumer listeners for multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeSupport {
    void removeOnMultiWindowModeChangedListener(ValueConsumer listener);

    void addOnMultiWindowModeChangedListener(ValueConsumer listener);
}
