/*
 * Wraps a list of items as a MarkerInterface23; toString labels it SearchHistory.
 */
package unnamed

data class RecentRoutesItem(val items: List<*>) : MarkerInterface23 {
    override fun toString(): String {
        return "SearchHistory(items=$items)"
    }
}
