/*
 * Holds one trip leg's layover badge state, footer info and change kind.
 */
package unnamed

data class StayLayoverInfo(
    override val connectionId: String,
    val badgeState: BadgeState,
    val footer: LayoverInfo,
    val changeType: TripChangeKind,
) : TripLeg
