/*
 * Immutable Placeholder8 carrying a single boolean fixed at construction.
 */
package unnamed;

public final class BooleanOption
implements Placeholder8 {
    public final boolean enabled;

    public BooleanOption(boolean enabled) {
        this.enabled = enabled;
    }
}
