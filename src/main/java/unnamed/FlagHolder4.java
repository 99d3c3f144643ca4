/*
 * FlagSource that carries one boolean fixed at construction and returns it from getEnabled.
 */
package unnamed;

public final class FlagHolder4 implements FlagSource {
    public final boolean enabled;

    public FlagHolder4(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
