/*
 * Holds one layover's display data: badge state, optional overlap text and description, change
 * kind and footer, identified by connectionId.
 */
package unnamed

data class TransferItem(
    override val connectionId: String,
    val badgeState: BadgeState,
    val overlapText: ReminderUi?,
    val overlapDescription: ReminderUi?,
    val changeType: TripChangeKind,
    val footer: LayoverInfo,
) : Transferable {
    override fun toString(): String =
        "ManualLayoverInfo(connectionId=$connectionId, badgeState=$badgeState, overlapText=$overlapText" +
            ", overlapDescription=$overlapDescription, changeType=$changeType, footer=$footer)"
}
