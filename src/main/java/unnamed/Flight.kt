/*
 * Wraps one flight item state; it can only be constructed inside this module.
 */
package unnamed

import ru.obletro.byair.core.ui.flight.FlightItemState

data class Flight internal constructor(
    val state: FlightItemState
)
