/*
 * Wraps a trip item as a list key whose id is the item's id, read once at construction. Equality
 * and hash both use the whole item.
 */
package unnamed

class TripsListItem(
    val item: TripItem
) : TripsItemKey {

    override val id: String = item.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripsListItem) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

    override fun toString(): String {
        return "TripsItem(" +
            "item=$item" +
            ")"
    }
}
