package unnamed

/**
 * The trip share store's first event (ShareFlightTripVm sends it at its start): the trip shared and
 * how many flights it has.
 */
class InitIntent(
    val tripId: Long,
    val tripLegsSize: Int,
)
