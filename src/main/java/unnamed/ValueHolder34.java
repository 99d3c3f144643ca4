package unnamed;

/**
 * Holds one DefaultsHolder3 and offers it through DefaultsProvider.
 */
public final class ValueHolder34 implements DefaultsProvider {

    public final DefaultsHolder3 defaults;

    public ValueHolder34(DefaultsHolder3 defaults) {
        this.defaults = defaults;
    }
}
