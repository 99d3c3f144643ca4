package unnamed;

/**
 * Value slot wrapping a DefaultsHolder3.
 */
public final class ValueWrapper2 implements ValueSlot {

    public final DefaultsHolder3 defaults;

    public ValueWrapper2(DefaultsHolder3 defaultsHolder3) {
        this.defaults = defaultsHolder3;
    }

    public final DefaultsHolder3 getDefaults() {
        return this.defaults;
    }
}
