/*
 * Value object for an ordered-list marker that holds a start number and a delimiter character.
 * Equality, hashing and toString all use both fields.
 */
package unnamed;

public final class OrderedListMarker extends AstNode2 {
    public final int startNumber;
    public final char delimiter;

    /**
     * The argument order is delimiter first, then startNumber, which is the reverse of the field
     * order.
     */
    public OrderedListMarker(char delimiter, int startNumber) {
        this.startNumber = startNumber;
        this.delimiter = delimiter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderedListMarker)) {
            return false;
        }
        OrderedListMarker orderedListMarker = (OrderedListMarker) obj;
        if (this.startNumber != orderedListMarker.startNumber) {
            return false;
        }
        return this.delimiter == orderedListMarker.delimiter;
    }

    public final int hashCode() {
        // The hash is 31 * startNumber plus the delimiter's char code; for example, start 1 with
        // '.' (46) gives 77.
        return Character.hashCode(this.delimiter) + Integer.hashCode(this.startNumber) * 31;
    }

    public final String toString() {
        return "AstOrderedList(startNumber=" + this.startNumber + ", delimiter=" + this.delimiter + ')';
    }
}
