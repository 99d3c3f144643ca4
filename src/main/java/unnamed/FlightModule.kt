/*
 * Supplies flight Koin definitions: one AirportFlightMapper for the whole module, and scoped
 * definitions that a caller installs into its own scope through the extension.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import ru.obletro.i_flights.use_case.UpdateManualFlightUseCase

val flightModule = module {
    single<AirportFlightMapper> { AirportFlightMapper(androidContext()) }
}

fun ScopeDSL.flightScopedDefinitions() {
    // Both updater dependencies must be defined in the enclosing scope, or Koin fails to resolve
    // them.
    scoped<ManualFlightUpdater> { ManualFlightUpdater(get<UpdateManualFlightUseCase>(), get()) }
    scoped<FlightRegistry> {
        // The handler list keeps the order written here, and each entry is resolved by its
        // explicit type.
        FlightRegistry(
            get(), listOf(
                get<ActiveFlightMapper>(),
                get<TransformHandler2>(),
                get<TransformHandler3>(),
                get<TransformHandler4>(),
                get<TransformHandler5>(),
                get<TransformHandler6>(),
                get<RegionViewModel>(),
                get<LogFileFlowProvider>(),
                get<ChipViewRenderer>(),
                get<TransformHandler10>(),
                get<TransformHandler11>(),
                get<TransformHandler12>(),
                get<FlightHistoryMapper>(),
                get<TransformHandler14>(),
                get<ManualFlightMapper>()
            ), get()
        )
    }
}
