package unnamed;

/**
 * Holder that encapsulates a string value.
 */
public final class StringHolder4 implements TextState {

    public final String value;
    
    /**
     * Creates a StringHolder4 with the specified string value.
     *
     * @param value the string value to hold
     */
    public StringHolder4(String value) {
        // Stored once and never reassigned.
        this.value = value;
    }
    
    /**
     * Returns the encapsulated string value.
     *
     * @return the string value
     */
    public final String getValue() {
        return value;
    }
}
