/*
 * Registers Koin definitions for the airport map screen inside AirportMapFragment's screen scope,
 * and each constructor argument is resolved by type from that graph.
 */
package unnamed

import org.koin.dsl.module
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapVm

val airportMapModule = module {
    withScreenScope<AirportMapFragment> {
        scoped { AirportMapStateBuilder(get(), get()) }
        scoped {
            NewAirportMapVm(
                stateBuilder = get<AirportMapStateBuilder>(),
            )
        }
        scoped { AirportMapReducer(get(), get(), get(), get()) }
        scoped { AirportDataResult(get()) }
        scoped { AirportMapState(get()) }
    }
}
