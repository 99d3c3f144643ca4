package unnamed;

/**
 * Immutable pairing of a key with its callback.
 */
public final class KeyedCallback implements CallbackEntry {
    public final ActionCallback callback;
    public final DefaultsHolder3 key;

    public KeyedCallback(DefaultsHolder3 defaultsHolder3, ActionCallback actionCallback) {
        this.key = defaultsHolder3;
        this.callback = actionCallback;
    }

    public final ActionCallback getCallback() {
        return this.callback;
    }

    public final DefaultsHolder3 getKey() {
        return this.key;
    }
}
