/*
 * Callback with one method that receives a single untyped value; it can be implemented by a
 * lambda.
 */
package unnamed;

public interface ValueCallback4 {
    void onValue(Object value);
}
