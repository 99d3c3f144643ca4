/*
 * Holds a flight status, an optional error TextSource and a lock flag; toString labels it Status.
 */
package unnamed

import ru.obletro.uikit.TextSource as DepartureStatus

data class Status2(
    val status: FlightStatus?,
    val error: DepartureStatus?,
    val isLocked: Boolean,
) : DataValue {
    override fun toString(): String = "Status(status=$status, error=$error, isLocked=$isLocked)"
}
