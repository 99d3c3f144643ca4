/*
 * Immutable pair of two strings, first and second, set in the constructor and read through
 * getters.
 */
package unnamed;

public final class TokenPair implements Tokenized {

    public final String first;
    public final String second;

    public TokenPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }
}
