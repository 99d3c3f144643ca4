/*
 * ToggleState with one immutable enabled flag; the no-argument constructor sets it to false.
 */
package unnamed;

public final class ToggleState6 implements ToggleState {

    public final boolean enabled;

    public ToggleState6() {
        this(false);
    }

    public ToggleState6(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
