/*
 * Holds the toolbar, item lists and optional referral info. Equality and hashing compare all three
 * by value, and a null referralInfo hashes as 0.
 */
package unnamed

internal class ImportFlightsData(
    val toolbar: Toolbar2,
    val items: List<ItemList5>,
    val referralInfo: ReferralInfo?,
) : StoreEffectListener {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportFlightsData) return false
        if (toolbar != other.toolbar) return false
        if (items != other.items) return false
        if (referralInfo != other.referralInfo) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = toolbar.hashCode()
        result = 31 * result + (items.hashCode())
        result = 31 * result + (referralInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the output "Data" rather than the class name.
     */
    public override fun toString(): String {
        return "Data(toolbar=$toolbar, items=$items, referralInfo=$referralInfo)"
    }
}
