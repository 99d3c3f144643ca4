package unnamed

/**
 * Holds one flight item's state; built only inside this module.
 */
data class Flight internal constructor(
    val state: FlightItemState
)
