/*
 * Holds one layover entry's display data: its badge, texts, duration, risk flag, change kind,
 * footer, transfer and both airport codes.
 */
package unnamed

internal data class CommonLayoverInfo(
    override val connectionId: String,
    val badgeState: FlowBuilderState,
    val text: String,
    val description: String?,
    val duration: String,
    val isRiskKnown: Boolean,
    val changeType: TripChangeKind,
    val footer: LayoverInfo,
    val connectionInfo: Transfer.CommonTransfer,
    val fromIata: String,
    val toIata: String,
) : LayoverEntry
