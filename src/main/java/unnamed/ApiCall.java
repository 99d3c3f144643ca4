/*
 * Declares a call contract with cancel, clone, callback-based enqueue, an executed check and a
 * timeout.
 */
package unnamed;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall clone();

    void enqueue(ApiCallback p0);

    boolean isExecuted();

    CallTimeout timeout();
}
