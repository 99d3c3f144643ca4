/*
 * Timeline item for a cancelled trip that pairs a header state with a footer state.
 */
package unnamed

data class CancelledState(
    val header: TripHeaderState,
    val footer: ThemeState2
) : TimelineItem {
    override fun toString(): String {
        return "Cancelled(header=$header, footer=$footer)"
    }
}
