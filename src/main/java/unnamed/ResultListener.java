/*
 * Callback that receives one result of any type.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
