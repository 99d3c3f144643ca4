/*
 * An immutable PairLike that holds two strings, first and second.
 */
package unnamed;

public final class StringPair8 implements PairLike {
    public final String first;
    public final String second;

    public StringPair8(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
