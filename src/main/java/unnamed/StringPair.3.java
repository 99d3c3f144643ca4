/*
 * Immutable pair of two strings, exposed through StringPairMarker with plain getters.
 */
package unnamed;

public final class StringPair implements StringPairMarker {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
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
