/*
 * Screen event pairing an enabled flag with an ImageList state, both fixed at construction and
 * read through getters.
 */
package unnamed;

public final class EnabledStateHolder implements ScreenEvent2 {
    public final boolean enabled;
    public final ImageList state;

    public EnabledStateHolder(boolean enabled, ImageList state) {
        super();
        this.enabled = enabled;
        this.state = state;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final ImageList getState() {
        return this.state;
    }
}
