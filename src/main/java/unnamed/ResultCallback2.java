/*
 * A callback that reports an asynchronous outcome either as an exception or as a result object.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(final Exception exception);

    void onSuccess(final Object result);
}
