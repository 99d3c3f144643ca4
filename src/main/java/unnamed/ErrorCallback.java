/*
 * Single-method callback that receives the Exception when an operation fails.
 */
package unnamed;

public interface ErrorCallback {
    void onFailure(Exception exception);
}
