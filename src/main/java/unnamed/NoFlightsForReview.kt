/*
 * A review list item with a fixed id, carrying an import action link.
 */
package unnamed

data class NoFlightsForReview(
    val importAction: ActionLink,
) : ReviewItem {
    override val id: String
        get() = "no_flights_for_review"
}
