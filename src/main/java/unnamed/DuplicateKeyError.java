/*
 * Holds a key and the two values that clash on it, and turns them into the message of an
 * IllegalArgumentException.
 */
package unnamed;

public final class DuplicateKeyError {

    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception without throwing it. For key a with values 1 and 2 the message is
     * "Multiple entries with same key: a=1 and a=2". String.valueOf prints null parts as null.
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(this.firstValue);
        String keyTextAgain = String.valueOf(key);
        String secondText = String.valueOf(this.secondValue);
        String message = StringBuilderAppends.appendToString(StringBuilders.builderOf("Multiple entries with same key: ", keyText, "=", firstText, " and "), keyTextAgain, "=", secondText);
        return new IllegalArgumentException(message);
    }
}
