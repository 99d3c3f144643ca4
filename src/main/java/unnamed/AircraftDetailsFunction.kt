package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsLoadDataCommandHandler
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsUpdateDataCommandHandler
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsDestination
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsVm

/**
 * The aircraft details definitions (AircraftDetailsModule): its view model, store and reducer live
 * in the screen's scope, made from the route's params. The module's one declaration (id 0).
 */
class AircraftDetailsFunction(private val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AircraftDetailsVm> {
            scoped { (params: AircraftDetailsDestination.AircraftDetailsParams) ->
                val stateBuilder = AircraftDetailsStateBuilder(get())
                val reducer = AircraftDetailsReducer(get(), get(), params, stateBuilder, get())
                val store = AircraftDetailsStore(
                    stateBuilder,
                    params,
                    reducer,
                    listOf(
                        AircraftDetailsLoadDataCommandHandler(get(), get()),
                        AircraftDetailsUpdateDataCommandHandler(get()),
                    ),
                )
                AircraftDetailsVm(get(), stateBuilder, store, params, get())
            }
        }
    }
}
