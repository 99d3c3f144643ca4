package unnamed;

/**
 * Holder that encapsulates a boolean value.
 */
public final class BooleanHolder3 implements BooleanState {
    /**
     * The encapsulated boolean value.
     */
    public final boolean value;

    /**
     * Creates a BooleanHolder3 with the specified boolean value.
     *
     * @param value the boolean value to hold
     */
    public BooleanHolder3(boolean value) {
        // Stored once; the holder cannot be changed after construction.
        this.value = value;
    }

    /**
     * Returns the encapsulated boolean value.
     *
     * @return the boolean value
     */
    public final boolean getValue() {
        return value;
    }
}
