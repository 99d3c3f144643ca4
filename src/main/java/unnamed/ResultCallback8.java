/*
 * Callback with a single method that receives an untyped result.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(Object result);
}
