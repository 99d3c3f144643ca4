/*
 * Immutable pair of a primary and a secondary item, both set once in the constructor and exposed
 * through fields and getters.
 */
package unnamed;

public final class ItemPair2 {
    public final PrimaryItem first;
    public final SecondaryItem second;

    public ItemPair2(PrimaryItem first, SecondaryItem second) {
        this.first = first;
        this.second = second;
    }

    public final SecondaryItem getSecond() {
        return this.second;
    }

    public final PrimaryItem getFirst() {
        return this.first;
    }
}
