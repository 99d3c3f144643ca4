/*
 * Immutable holder of one boolean flag, used as an EmptyInterface.
 */
package unnamed;

public final class BooleanSetting
        implements EmptyInterface {
    public final boolean enabled;

    public BooleanSetting(final boolean enabled) {
        this.enabled = enabled;
    }
}
