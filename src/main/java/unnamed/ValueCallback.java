/*
 * Receives a value together with the iteration number it belongs to.
 */
package unnamed;

public interface ValueCallback {
    void onValue(int iteration, Object i_value);
}
