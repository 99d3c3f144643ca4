/*
 * Immutable holder for three values of distinct types, set once in the constructor and read
 * through public fields.
 */
package unnamed;

public final class TripleHolder2 {
    public final PrimaryValue first;
    public final SecondaryValue second;
    public final TertiaryValue third;

    public TripleHolder2(PrimaryValue first, SecondaryValue second, TertiaryValue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
