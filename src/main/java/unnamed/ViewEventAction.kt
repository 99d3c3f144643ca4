package unnamed

import ru.obletro.byair.features.flight_trip.map.FlightTripMapVm

/**
 * The trip map's close: it closes the map (a dialog over the trip details) through the router. The
 * second argument is the lowered call's continuation, which it does not use.
 */
internal class ViewEventAction(private val vm: FlightTripMapVm, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        vm.deps.router.navigateBack(false)
    }
}
