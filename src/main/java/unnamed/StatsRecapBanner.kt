/*
 * List item that wraps a card and has a fixed id.
 */
package unnamed

internal data class StatsRecapBanner(
    val state: Card,
) : Identifiable {
    override val id: String
        get() = "stats_recap_banner"
}
