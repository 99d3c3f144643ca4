/*
 * An immutable bundle of texts, links, flight times and ticket info that forms one StatsCard, with
 * equality from the data class.
 */
package unnamed

import ru.obletro.uikit.TextSource.StringSource
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

data class VolumeStats(
    val title: StringSource,
    val text: StringResource,
    val description: ReminderUi?,
    val action: ActionLink,
    val share: ActionLink,
    val longestFlightTime: List<ByName>,
    val ticket: TicketInfo,
) : StatsCard
