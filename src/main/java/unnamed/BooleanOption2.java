/*
 * Immutable OptionValue that wraps one boolean, fixed when it is constructed.
 */
package unnamed;

public final class BooleanOption2 implements OptionValue {
    public final boolean value;

    public BooleanOption2(boolean value) {
        this.value = value;
    }
}
