package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapRoute
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapVm

/**
 * The flight's live map definitions (FlightRealtimeMapModule): its view model, with its store over
 * the flight the route names, in the screen's scope, and the map state use case. kind is the
 * merged declaration's index; the module passes 1.
 */
class FlightRealtimeMapModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { SubscribeToFlightMapStateUseCase(get()) }
        module.scope<FlightRealtimeMapVm> {
            scoped { (args: Bundle?) ->
                val params = FlightRealtimeMapRoute.fromBundle(args!!)
                FlightRealtimeMapVm(get(), FlightRealtimeMapStore(params.flightId, get()))
            }
        }
    }
}
