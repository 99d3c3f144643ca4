/*
 * Filter list item with the filter state, the active and finished flight counts, and a fixed id.
 */
package unnamed

public data class StatusFilter(
    public val state: AppFiltersListState,
    public val activeFlightsCount: Int,
    public val finishedFlightsCount: Int
) : Identifiable {
    override val id: String
        get() = "status_filter"
}
