/*
 * Callback with one method, perform, that takes no arguments and returns nothing.
 */
package unnamed;

public interface VoidAction {
    void perform();
}
