/*
 * Observer contract with no-op default callbacks for load, update and failure, plus an enabled
 * flag that implementors must provide.
 */
package unnamed;

public interface StateObserver2 {
    default void onLoad(LayoutTarget layout) {
    }

    default void onUpdate(LayoutTarget layout) {
    }

    default void onFailure(FloatRect focusedRect) {
    }

    boolean isEnabled();

    void setEnabled(boolean z);
}
