/*
 * Holds a key with its two clashing values and turns them into an IllegalArgumentException with a
 * readable message.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception without throwing it, so the caller decides when to throw. For key a
     * with values 1 and 2 the message reads "Multiple entries with same key: a=1 and a=2". A null
     * key prints as "null".
     */
    public final IllegalArgumentException buildDuplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(this.key) + "=" + this.firstValue + " and " + String.valueOf(this.key) + "=" + this.secondValue);
    }
}
