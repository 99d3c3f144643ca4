/*
 * Stores an AuthResult callback as a TimedEventListener, with no other logic.
 */
package unnamed;

public final class DestinationHolder implements TimedEventListener {
    public final AuthResult.Callback callback;

    public DestinationHolder(AuthResult.Callback callback) {
        this.callback = callback;
    }
}
