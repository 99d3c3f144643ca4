/*
 * Holds two immutable strings, first and second, readable through the getters or the public final
 * fields. Null values are stored as given.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
