/*
 * Callback that takes no arguments and returns nothing, invoked through call().
 */
package unnamed;

public interface VoidCallback {
    void call();
}
