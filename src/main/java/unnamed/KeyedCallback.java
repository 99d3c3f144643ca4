/*
 * Callback entry that pairs a call result key with the action callback for it; both are fixed at
 * construction.
 */
package unnamed;

public final class KeyedCallback implements CallbackEntry {
    public final ActionCallback callback;
    public final CallResult key;

    public KeyedCallback(CallResult key, ActionCallback callback) {
        this.key = key;
        this.callback = callback;
    }

    public final ActionCallback getCallback() {
        return this.callback;
    }

    public final CallResult getKey() {
        return this.key;
    }
}
