package unnamed;

/**
 * Result variant wrapping a single defaults holder.
 */
public final class DelegateHolder6 implements DefaultsResult {
    public final DefaultsHolder3 defaults;

    public DelegateHolder6(DefaultsHolder3 defaultsHolder3) {
        this.defaults = defaultsHolder3;
    }

    public final DefaultsHolder3 getDefaults() {
        return this.defaults;
    }
}
