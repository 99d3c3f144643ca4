/*
 * Callback for three outcomes: a CallResult, an error code with message, or cancellation.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(CallResult result);

    void onError(int code, String message);

    void onCancel();
}
