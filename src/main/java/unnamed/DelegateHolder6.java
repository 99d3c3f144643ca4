package unnamed;

/**
 * Wraps one CallResult as a DefaultsResult.
 */
public final class DelegateHolder6 implements DefaultsResult {
    public final CallResult defaults;

    public DelegateHolder6(CallResult defaults) {
        this.defaults = defaults;
    }

    public final CallResult getDefaults() {
        return this.defaults;
    }
}
