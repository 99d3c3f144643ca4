/*
 * Implementers must handle onChanged. By default a control is not enabled by default, is not
 * selected and is visible.
 */
package unnamed;

public interface ControlListener extends ListenerBase {
    default boolean isEnabledByDefault() {
        return false;
    }

    default boolean isSelected() {
        return false;
    }

    default boolean isVisible() {
        return true;
    }

    void onChanged(ScreenStore screen);
}
