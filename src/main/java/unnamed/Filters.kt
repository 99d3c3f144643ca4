/*
 * Filter item holding list state, two counts and an enabled flag under the fixed id "filters".
 */
package unnamed

internal data class Filters(
    val state: AppFiltersListState,
    val reviewCount: Int,
    val claimedCount: Int,
    val enabled: Boolean
) : FilterItem {

    override val id: String
        get() {
            return "filters"
        }
}
