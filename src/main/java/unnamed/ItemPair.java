/*
 * Immutable pair of two links, set once in the constructor and read through getFirst and
 * getSecond.
 */
package unnamed;

public final class ItemPair implements ItemPairContract {
	public final Link first;
	public final Link second;

	public final Link getSecond() {
		return second;
	}

	public final Link getFirst() {
		return first;
	}

	public ItemPair(Link first, Link second) {
        this.first = first;
        this.second = second;
    }
}
