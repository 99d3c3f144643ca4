/*
 * Returns, from getDefaults, the CallResult given to the constructor. A null argument is accepted
 * unchanged.
 */
package unnamed;

/**
 * Value slot wrapping a CallResult.
 */
public final class ValueWrapper2 implements ValueSlot {

    public final CallResult defaults;

    public ValueWrapper2(CallResult defaultsHolder3) {
        this.defaults = defaultsHolder3;
    }

    public final CallResult getDefaults() {
        return this.defaults;
    }
}
