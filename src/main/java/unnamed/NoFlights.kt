/*
 * Trips list entry shown when there are no flights, with a fixed id.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus
import ru.obletro.uikit.TextSource.ResourceIdSource as StringResource

internal data class NoFlights(
    val title: StringResource,
    val description: DepartureStatus?,
) : TripsItemKey {
    override val id: String
        get() = "no_flights"
}
