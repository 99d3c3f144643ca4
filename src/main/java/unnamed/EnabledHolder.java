package unnamed;

public final class EnabledHolder implements Tagged2 {
    public final boolean enabled;

    public EnabledHolder(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
