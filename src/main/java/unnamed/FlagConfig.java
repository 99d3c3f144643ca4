/*
 * Holds a flag's value source, enabled switch and options; cachedName starts null and is volatile,
 * so a value set on one thread is seen by others.
 */
package unnamed;

public final class FlagConfig {
    public final boolean enabled;
    public volatile String cachedName = null;
    public final FlagOptions options;
    public final ValueFunction source;

    public FlagConfig(ValueFunction source, boolean enabled, FlagOptions options) {
        this.source = source;
        this.enabled = enabled;
        this.options = options;
    }
}
