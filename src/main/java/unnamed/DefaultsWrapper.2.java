/*
 * EventSink3 event wrapping one CallResult, fixed at construction and exposed through getDelegate.
 */
package unnamed;

public final class DefaultsWrapper implements EventSink3 {
    public final CallResult delegate;

    public final CallResult getDelegate() {
        return this.delegate;
    }

    public DefaultsWrapper(CallResult delegate) {
        this.delegate = delegate;
    }
}
