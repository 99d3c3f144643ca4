/*
 * Immutable pair of two strings that implements PairBase through getFirst and getSecond.
 */
package unnamed;

public final class StringPair5 implements PairBase
{
    public final String first;
    public final String second;
    public StringPair5(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
