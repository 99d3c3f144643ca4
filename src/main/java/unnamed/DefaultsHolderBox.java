/*
 * getValue returns exactly the reference passed to the constructor, with no null check or copy.
 */
package unnamed;

/**
 * Immutable box around one CallResult value.
 */
public final class DefaultsHolderBox implements DefaultsHolderSource {
    public final CallResult value;

    public DefaultsHolderBox(CallResult value) {
        this.value = value;
    }

    public final CallResult getValue() {
        return this.value;
    }
}
