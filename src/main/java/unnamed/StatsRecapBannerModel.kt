/*
 * Feed item wrapping a Card, with equality, hash and text all derived from state alone.
 */
package unnamed

class StatsRecapBannerModel(
    val state: Card,
) : FeedItem {

    /**
     * Two models with equal cards compare equal even when they are different instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatsRecapBannerModel) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "StatsRecapBanner(state=$state)"
    }
}
