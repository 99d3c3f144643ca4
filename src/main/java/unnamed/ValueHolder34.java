package unnamed;

/**
 * Holds one CallResult and offers it through DefaultsProvider.
 */
public final class ValueHolder34 implements DefaultsProvider {

    public final CallResult defaults;

    public ValueHolder34(CallResult defaults) {
        this.defaults = defaults;
    }
}
