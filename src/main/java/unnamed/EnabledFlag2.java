/*
 * Screen event carrying one immutable boolean flag, readable by field or getter.
 */
package unnamed;

public final class EnabledFlag2 implements ScreenEvent2 {
    public final boolean enabled;

    public EnabledFlag2(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
