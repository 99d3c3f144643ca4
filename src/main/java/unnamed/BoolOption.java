/*
 * Immutable Option carrying a single boolean set at construction.
 */
package unnamed;

public final class BoolOption implements Option {
    public final boolean enabled;

    public BoolOption(boolean enabled) {
        this.enabled = enabled;
    }
}
