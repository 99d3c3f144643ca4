package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute
import ru.obletro.byair.features.flight_trip.map.FlightTripMapVm

/**
 * The trip map module's definitions (MapModule passes kind 0): the view model lives in its
 * screen's scope and takes the route's bundle, whose trip it draws.
 */
class FlightTripMapModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            0 -> module.scope<FlightTripMapVm> {
                scoped { (args: Bundle) -> FlightTripMapVm(get(), MapScreenArgs(FlightTripMapRoute.fromBundle(args))) }
            }
        }
    }
}
