/*
 * Immutable FlagSource that holds one boolean, set at construction and returned by getEnabled.
 */
package unnamed;

public final class FlagWrapper implements FlagSource {
    public final boolean enabled;

    public FlagWrapper(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
